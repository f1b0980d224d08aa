/*
 * Guides the user to grant the floating-window permission. Two texts with highlighted keywords
 * describe the path through the system settings, and a button either reports that the permission
 * is present or opens the app's settings screen. onCreate builds the texts and wires the clicks.
 * The button's label and background are applied only in onResume, which also follows onCreate on
 * first show, so they are reset every time the screen returns.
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
import floatwindow.FloatWindowUtils;

public class HuaWeiSettingFloatingWindowActivity extends BaseActivity {

    @BindView(R.id.btn_start_setting)
    public Button btnSetting;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.pic_hint_text)
    public TextView picHintText;

    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    /**
     * Gives the button its fixed label and orange background; in this class it is called only from
     * onResume.
     */
    public final void initView() {
        this.btnSetting.setText("点击此处开始设置");
        this.btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
    }

    private void onSettingClick(View view) {
        // The branch depends solely on FloatWindowUtils.hasPermission, not on a PermissionChecker
        // query. When that check holds, the confirmation toast shows; otherwise the settings
        // screen opens.
        if (FloatWindowUtils.hasPermission(this)) {
            ToastHelper.showGreenToast(this, "\u5df2\u8BBE\u7F6E");
        } else {
            PermissionChecker.openAppSettings(this);
        }
    }

    /**
     * Wires back and the setting button; each anonymous listener forwards the click to a private
     * handler.
     */
    public final void bindClickListeners() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingFloatingWindowActivity.this.onBackClick(view);
            }
        });
        this.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingFloatingWindowActivity.this.onSettingClick(view);
            }
        });
    }

    /**
     * Just closes this screen.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.huawei_setting_floating_window;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Unlike the back-popup screen, initView is not called here, so the button keeps its
        // layout look until onResume runs.
        super.onCreate(bundle);
        setHintTexts();
        bindClickListeners();
    }

    /**
     * Same pattern as the other guidance screens: a short sentence with three keywords for
     * picHintText, and a two-line sentence with six keywords for secondHintText. Each is run
     * through DensityUtil.highlightKeywords before being shown.
     */
    public final void setHintTexts() {
        String[] strArr = {"\u5176\u4ED6\u6743\u9650", "\u60AC\u6D6E\u7A97", "\u5141\u8BB8"};
        String[] strArr2 = {"\u7CFB\u7EDF\u8BBE\u7F6E", "\u5E94\u7528\u548C\u670D\u52A1", "\u6743\u9650\u7BA1\u7406", "\u60AC\u6D6E\u7A97", "\u5728\u54EA\u513F", "\u5F00\u542F"};
        this.picHintText.setText(DensityUtil.highlightKeywords("\u70B9\u51FB\u5176\u4ED6\u6743\u9650\uff0C\u5C06\u60AC\u6D6E\u7A97\u8BBE\u7F6E\u4E3A\u5141\u8BB8", strArr));
        this.secondHintText.setText(DensityUtil.highlightKeywords("\u8FDB\u5165\u624B\u673A\u7CFB\u7EDF\u8BBE\u7F6E--\u5E94\u7528\u548C\u670D\u52A1--\u6743\u9650\u7BA1\u7406--\u60AC\u6D6E\u7A97\n\u627E\u5230\u300A\u5728\u54ea\u513F\u300B\u5E94\u7528\u9009\u62E9\u5F00\u542F", strArr2));
    }

    @Override
    public void onResume() {
        // This is where the button first gets its label and background, and where they are set
        // again on every return.
        super.onResume();
        initView();
    }
}
