/*
 * Walks the user through setting the location permission to its broadest option. Highlighted texts
 * describe the steps, and a button either confirms the permission state or opens the app's
 * settings page. onCreate builds the texts and wires the back and setting clicks. onResume
 * re-applies the button look each time the screen returns from settings.
 */
package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.care.ToastHelper;
import app.care.DensityUtil;
import app.care.PermissionChecker;

public class HuaWeiSettingLocationActivity extends BaseActivity {

    @BindView(R.id.btn_start_setting)
    public Button btnSetting;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.pic_down_text)
    public TextView picDownText;

    @BindView(R.id.pic_hint_text)
    public TextView picHintText;

    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    /**
     * Fixed label and orange background, re-applied on every onResume.
     */
    public final void initView() {
        this.btnSetting.setText("点击此处开始设置");
        this.btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
    }

    /**
     * No state is kept between clicks. Each tap asks PermissionChecker afresh, so a change made in
     * the settings page is picked up on the next tap.
     */
    private void onSettingClick(View view) {
        // Only state 2 counts as already set; anything else sends the user to the settings
        if (PermissionChecker.getLocationPermissionState(this) != 2) {
            PermissionChecker.openAppSettings(this);
        } else {
            ToastHelper.showGreenToast(this, "\u5DF2\u8BBE\u7F6E");
        }
    }

    /**
     * Binds only the back and setting views; each anonymous listener forwards the click to its
     * private handler.
     */
    public final void bindClickListeners() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingLocationActivity.this.onBackClick(view);
            }
        });
        this.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingLocationActivity.this.onSettingClick(view);
            }
        });
    }

    /**
     * Closes the screen regardless of the permission state.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.huawei_setting_location;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Views are used right after the super call, so they must be bound by the time it returns.
        super.onCreate(bundle);
        setHintTexts();
        bindClickListeners();
    }

    /**
     * picHintText gets a single highlighted keyword. secondHintText gets a two-line sentence with
     * six keywords, the same one that ends picHintText's list. Both texts pass through
     * DensityUtil.highlightKeywords before being shown.
     */
    public final void setHintTexts() {
        String[] strArr = {"\u59CB\u7EC8\u5141\u8BB8"};
        String[] strArr2 = {"\u7CFB\u7EDF\u8BBE\u7F6E", "\u5E94\u7528\u8BBE\u7F6E", "\u5728\u54EA\u513F", "\u6743\u9650\u7BA1\u7406", "\u4F4D\u7F6E", "\u59CB\u7EC8\u5141\u8BB8"};
        this.picHintText.setText(DensityUtil.highlightKeywords("\u5728\u968F\u540E\u7684\u5F39\u7A97\u91CC\u9762\uff0C\u9009\u62E9\u59CB\u7EC8\u5141\u8BB8", strArr));
        this.secondHintText.setText(DensityUtil.highlightKeywords("\u8FDB\u5165\u624B\u673A\u7CFB\u7EDF\u8BBE\u7F6E--\u5E94\u7528\u8BBE\u7F6E--\u627E\u5230\u300A\u5728\u54ea\u513F\u300B\u5E94\u7528\n\u5728\u5E94\u7528\u4FE1\u606F\u9875\u9762\u6253\u5F00\u6743\u9650\u7BA1\u7406\uFF0C\u4F4D\u7F6E\u8BBE\u7F6E\u4E3A\u59CB\u7EC8\u5141\u8BB8", strArr2));
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on every return to the screen, so the button is styled both
        // times.
        super.onResume();
        initView();
    }
}
