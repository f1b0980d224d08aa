/*
 * Binds PwdLoginActivity's icon, phone field and password field from the activity's decor view,
 * and sends login-button clicks to viewClicked through a debouncing listener. unbind nulls the
 * three fields and the target and removes that listener. It may be called only once.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {

    public View viewBtnLogin;
    public PwdLoginActivity target;

    @UiThread
    public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
        this.target = target;

        View view;
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        // The password field is the view with id edt_code.
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtPwd'", EditText.class);
        // The login button has no field in the activity; it is kept in viewBtnLogin only so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'viewClicked'");
        viewBtnLogin = view;
        // Debouncing keeps a quick double tap from queuing two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PwdLoginActivity target = this.target;
        // A repeated unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mEdtPhone = null;
        target.mEdtPwd = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
    }
}
