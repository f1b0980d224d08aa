package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.service.MyAccessibilityService;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.ToastHelper;

/**
 * Guide screen for turning on the app's accessibility service, showing step text with key phrases
 * passed separately.
 */
public class HuaWeiSettingAccessibleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.btn_start_setting)
    public Button btnSetting;
    @BindView(R.id.pic_hint_text)
    public TextView picHintText;
    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    /**
     * If the service is already enabled, a toast is shown instead of reopening settings. Any
     * exception falls back to the app's own settings page.
     */
    private void openAccessibilitySettings(View view) {
        try {
            if (PermissionChecker.isAccessibilityServiceEnabled(this, MyAccessibilityService.class)) {
                ToastHelper.showGreenToast(this, "已设置");
            } else {
                PermissionChecker.openAccessibilitySettings(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PermissionChecker.openAppSettings(this);
        }
    }

    public final void initView() {
        btnSetting.setText("点击此处开始设置");
        btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
    }

    public final void bindClicks() {
        ivBack.setOnClickListener(this::closePage);
        btnSetting.setOnClickListener(this::openAccessibilitySettings);
    }

    public final void setHintTexts() {
        // Every key occurs in its text in the same order as in the list. Keep the keys and the
        // wording in step when either changes.
        String[] picHintKeys = new String[]{"无障碍", "已安装的服务", "在哪儿", "启用"};
        String[] secondHintKeys = new String[]{"系统设置", "辅助功能", "无障碍", "已安装的服务", "在哪儿", "开启"};
        picHintText.setText(DensityUtil.highlightKeywords("在无障碍中选取已安装的服务找到《在哪儿》\n将状态设置为启用即可", picHintKeys));
        secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--辅助功能--无障碍--已安装的服务\n找到《在哪儿》应用选择开启", secondHintKeys));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHintTexts();
        bindClicks();
    }

    /**
     * The button text and background are reapplied on every resume, for example after the user
     * returns from system settings.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.huawei_setting_accessible;
    }
}
