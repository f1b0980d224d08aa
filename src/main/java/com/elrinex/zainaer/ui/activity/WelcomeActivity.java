package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.util.BMapUtil;

import app.care.DensityUtil;
import app.care.PrefsStore;
import app.popup2.PolicyDialog;

/**
 * 启动页：首次启动先征得隐私政策同意，再初始化地图，已登录进入主页，否则进入手机号登录。
 */
public class WelcomeActivity extends BaseActivity {

    public PolicyDialog policyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BMapUtil reads the same key with default true, so only a stored true counts as agreed
        // here: the first run has no value yet.
        if (PrefsStore.getBoolean2("isPrivacyAgree", false)) {
            enterApp();
            return;
        }
        policyDialog = new PolicyDialog(this);
        policyDialog.setConfirmListener(() -> {
            PrefsStore.put("isPrivacyAgree", true);
            policyDialog.dismiss();
            enterApp();
        });
        // 不同意则退出
        policyDialog.setCancelListener(() -> {
            policyDialog.dismiss();
            finish();
        });
        policyDialog.show();
    }

    /**
     * The map SDK is initialised here, before any screen holds a MapView. The signed-in user is
     * the CacheBean row 10 that saveLoginInfo writes.
     */
    public final void enterApp() {
        BMapUtil.initMapSdk(getApplicationContext());
        if (DensityUtil.getLoginInfo() != null) {
            MainActivity.startMainNewTask(this);
        } else {
            launchActivity(PhoneLoginActivity.class);
        }
        finish();
    }
}
