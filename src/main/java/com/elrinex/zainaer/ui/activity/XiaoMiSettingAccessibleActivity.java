package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.service.MyAccessibilityService;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.binding.XiaomiAccessibleBinding;
import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.ToastHelper;

/**
 * 小米手机 无障碍设置页面
 */
public class XiaoMiSettingAccessibleActivity extends BaseActivity {

    public XiaomiAccessibleBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.xiaomi_setting_accessible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views come from the layout binding of the content BaseActivity has set.
        binding = XiaomiAccessibleBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.picHintText.setText(DensityUtil.highlightKeywords("在已下载的服务中找到《在哪儿》\n将状态设置为开启即可", new String[]{"已下载的服务", "在哪儿", "开启"}));
        binding.secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--更多设置--无障碍--已下载的服务\n找到《在哪儿》应用选择开启", new String[]{"系统设置", "更多设置", "无障碍", "已下载的服务", "在哪儿", "开启"}));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> finish());
        binding.btnStartSetting.setOnClickListener(this::onSettingClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面时刷新按钮状态
        initView();
    }

    public final boolean isSet() {
        return PermissionChecker.isAccessibilityServiceEnabled(this, MyAccessibilityService.class);
    }

    public final void initView() {
        binding.btnStartSetting.setText(isSet() ? "已设置" : "点击此处开始设置");
        binding.btnStartSetting.setBackgroundResource(isSet() ? R.drawable.setting_btn_green : R.drawable.setting_btn_orange);
    }

    private void onSettingClick(View view) {
        if (isSet()) {
            ToastHelper.showGreenToast(this, "已设置");
            return;
        }
        try {
            PermissionChecker.openAccessibilitySettings(this);
        } catch (Exception e) {
            e.printStackTrace();
            PermissionChecker.openAppSettings(this);
        }
    }
}
