package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.PhoneLoginActivity;
import com.elrinex.zainaer.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.care.DensityUtil;

public class StartAndSignInTest extends AppTest {

    @Test
    public void firstStartAsksConsentThenOpensSignIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.policyDialog.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phoneCodeSignsInAndOpensMain() throws Exception {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        login.binding.cbCheck.setChecked(true);
        login.binding.edtPhone.setText("13800000001");
        login.binding.btnGetCode.performClick();
        waitFor(() -> server.codeFor("13800000001") != null);
        login.binding.edtCode.setText(server.codeFor("13800000001"));
        login.binding.btnLogin.performClick();
        waitFor(() -> DensityUtil.getLoginInfo() != null);
        assertEquals("13800000001", DensityUtil.getLoginInfo().getPhone());
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
