package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.binding.XiaomiSettingBinding;
import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.SettingsLauncher;
import app.care.ToastHelper;

import floatwindow.FloatWindowUtils;

/**
 * 小米手机 悬浮窗设置页面
 */
public class XiaoMiSettingFloatingWindowActivity extends BaseActivity {

    public XiaomiSettingBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.xiaomi_setting_floating_window;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views come from the layout binding of the content BaseActivity has set.
        binding = XiaomiSettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.picHintText.setText(DensityUtil.highlightKeywords("在其他权限中将显示悬浮窗设置为始终允许", new String[]{"其他权限", "显示悬浮窗", "始终允许"}));
        binding.secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--应用设置--应用管理--找到《在哪儿》应用\n在其他权限中将显示悬浮窗设置为始终允许", new String[]{"系统设置", "应用设置", "应用管理", "在哪儿", "其他权限", "显示悬浮窗", "始终允许"}));
        binding.backIcon.setOnClickListener(v -> finish());
        binding.confirmText.setOnClickListener(v -> finish());
        binding.startSettingButton.setOnClickListener(this::onSettingClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面时刷新按钮状态
        initView();
    }

    public final boolean isSet() {
        return FloatWindowUtils.hasPermission(this);
    }

    public final void initView() {
        binding.startSettingButton.setText(isSet() ? "已设置" : "点击此处开始设置");
        binding.startSettingButton.setBackgroundResource(isSet() ? R.drawable.setting_btn_green : R.drawable.setting_btn_orange);
    }

    private void onSettingClick(View view) {
        if (isSet()) {
            ToastHelper.showGreenToast(this, "已设置");
            return;
        }
        try {
            SettingsLauncher.openPermissionEditor(this, Manifest.permission.SYSTEM_ALERT_WINDOW);
        } catch (Exception e) {
            e.printStackTrace();
            PermissionChecker.openAppSettings(this);
        }
    }
}
