/*
 * Guides the user through setting location access to "always allow" on this device. It shows two
 * instruction texts with key phrases highlighted and a button whose label and colour follow the
 * current location permission state. Views are bound by BaseActivity inside super.onCreate, so the
 * text and click setup run after that call. onResume rechecks the state each time the page returns
 * to the front. A click opens the permission editor for fine location unless the state is already
 * 2, and it falls back to the app settings page if launching that editor throws.
 */
package com.elrinex.zainaer.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.care.DensityUtil;
import app.care.PermissionChecker;
import app.care.SettingsLauncher;
import app.care.ToastHelper;

/**
 * 小米手机 后台定位设置页面
 */
public class XiaoMiSettingLocationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.btn_start_setting)
    public Button btnSetting;

    @BindView(R.id.pic_hint_text)
    public TextView picHintText;

    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    @Override
    public int getLayoutId() {
        return R.layout.xiaomi_setting_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseActivity sets the content view and binds the fields here, so the two calls below
        // would hit null views if run first.
        super.onCreate(savedInstanceState);
        initHintTexts();  // 关键词高亮
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the system settings screen resumes this activity, so the button picks up
        // a permission change made there without a restart.
        initView(); // 每次回到页面时刷新按钮状态
    }

    /**
     * 渲染UI
     */
    public final void initView() {
        // State 2 is the only value shown as done, with green "已设置"; every other value gets the
        // orange prompt.
        if (PermissionChecker.getLocationPermissionState(this) == 2) {
            btnSetting.setText("已设置");
            btnSetting.setBackgroundResource(R.drawable.setting_btn_green);
        } else {
            btnSetting.setText("点击此处开始设置");
            btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
        }
    }

    public final void bindClickListeners() {
        ivBack.setOnClickListener(this::onBackClick);
        btnSetting.setOnClickListener(this::onSettingClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initHintTexts() {
        // Every phrase in this array is highlighted wherever it occurs in the two-line text below.
        String[] fullHighlight = {"系统设置", "应用设置", "在哪儿", "权限管理", "位置", "始终允许"};
        picHintText.setText(DensityUtil.highlightKeywords("在随后的弹窗里面，选择始终允许", new String[]{"始终允许"}));
        secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--应用设置--找到《在哪儿》应用" + "\n" + "在应用信息页面打开权限管理，位置设置为始终允许", fullHighlight));
    }

    private void onSettingClick(View view) {
        try {
            // This rechecks the state at click time rather than trusting the button label, because
            // the permission can change while the page is open.
            if (PermissionChecker.getLocationPermissionState(this) != 2) {
                SettingsLauncher.openPermissionEditor(this, Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                ToastHelper.showGreenToast(this, "已设置");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the editor launch, such as a missing settings screen, lands here,
            // and the generic app settings page is opened instead.
            PermissionChecker.openAppSettings(this);
        }
    }


}
