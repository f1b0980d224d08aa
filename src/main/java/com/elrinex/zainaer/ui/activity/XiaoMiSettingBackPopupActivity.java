package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.binding.XiaomiSettingBackPopupBinding;
import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.SettingsLauncher;
import app.care.ToastHelper;

/**
 * 小米手机 后台弹出界面设置页面
 */
public class XiaoMiSettingBackPopupActivity extends BaseActivity {

    public XiaomiSettingBackPopupBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.xiaomi_setting_back_popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views come from the layout binding of the content BaseActivity has set.
        binding = XiaomiSettingBackPopupBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.picHintText.setText(DensityUtil.highlightKeywords("在其他权限中将后台弹出界面设置为始终允许", new String[]{"其他权限", "后台弹出界面", "始终允许"}));
        binding.secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--应用设置--应用管理--找到《在哪儿》应用\n在其他权限中将后台弹出界面设置为始终允许", new String[]{"系统设置", "应用设置", "应用管理", "在哪儿", "其他权限", "后台弹出界面", "始终允许"}));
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
        return PermissionChecker.canDrawOverlays(this);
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
