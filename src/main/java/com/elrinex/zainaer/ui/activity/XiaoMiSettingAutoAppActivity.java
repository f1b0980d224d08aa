package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.binding.XiaomiSettingAutoAppBinding;
import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.SettingsLauncher;
import app.care.ToastHelper;

import permissions.PermissionQuery;
import xyz.kumaraswamy.autostart.Autostart;

/**
 * 小米手机 自启动设置页面
 */
public class XiaoMiSettingAutoAppActivity extends BaseActivity {

    public XiaomiSettingAutoAppBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.xiaomi_setting_auto_app;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views come from the layout binding of the content BaseActivity has set.
        binding = XiaomiSettingAutoAppBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.picHintText.setText(DensityUtil.highlightKeywords("打开自启动，并将省电策略设置为无限制", new String[]{"自启动", "省电策略", "无限制"}));
        binding.secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--应用设置--应用管理--找到《在哪儿》应用\n打开自启动，省电策略选择无限制", new String[]{"系统设置", "应用设置", "应用管理", "在哪儿", "自启动", "省电策略", "无限制"}));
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
        return Autostart.INSTANCE.isAutoStartEnabled(this)
                && PermissionQuery.isGranted(this, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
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
            SettingsLauncher.openPermissionEditor(this, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        } catch (Exception e) {
            e.printStackTrace();
            PermissionChecker.openAppSettings(this);
        }
    }
}
