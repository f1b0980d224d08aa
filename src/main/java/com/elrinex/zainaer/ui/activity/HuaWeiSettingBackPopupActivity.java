/*
 * Shows a guidance screen for the background-popup permission: two texts with highlighted keywords
 * describe the steps, and a button either reports that overlay drawing is already allowed or opens
 * the app's settings page. onCreate styles the button, builds the hint texts and wires the two
 * clicks. onResume styles the button again each time the screen returns, for example after the
 * user comes back from the settings page.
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

public class HuaWeiSettingBackPopupActivity extends BaseActivity {

    @BindView(R.id.btn_start_setting)
    public Button btnSetting;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.pic_hint_text)
    public TextView picHintText;

    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    /**
     * Sets the same fixed label and orange background on every call, so running it from both
     * onCreate and onResume gives the same result.
     */
    public final void initView() {
        this.btnSetting.setText("点击此处开始设置");
        this.btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
    }

    private void onSettingClick(View view) {
        // canDrawOverlays picks the branch. When it holds, a green toast confirms and nothing
        // opens; otherwise the app's settings screen is opened. The check is repeated on each tap,
        // so a change made in settings shows on the next click.
        if (PermissionChecker.canDrawOverlays(this)) {
            ToastHelper.showGreenToast(this, "\u5df2\u8BBE\u7F6E");
        } else {
            PermissionChecker.openAppSettings(this);
        }
    }

    /**
     * Only back and the setting button are wired; each listener just forwards the clicked view to
     * a private handler.
     */
    public final void bindClickListeners() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingBackPopupActivity.this.onBackClick(view);
            }
        });
        this.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HuaWeiSettingBackPopupActivity.this.onSettingClick(view);
            }
        });
    }

    /**
     * Closes the screen without checking any permission state.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.huawei_setting_back_popup;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bound views are used right after this call, so they must be in place once
        // super.onCreate returns. The three steps touch different views or properties, so their
        // order among themselves does not change the result.
        super.onCreate(bundle);
        initView();
        setHintTexts();
        bindClickListeners();
    }

    /**
     * Builds two texts: a short sentence with three keywords for picHintText, and a two-line
     * sentence with six keywords for secondHintText. Each sentence and its keyword array go to
     * DensityUtil.highlightKeywords, and the result is what the TextView shows.
     */
    public final void setHintTexts() {
        String[] strArr = {"\u5176\u4ED6\u6743\u9650", "\u540E\u53F0\u5F39\u7A97", "\u5141\u8BB8"};
        String[] strArr2 = {"\u7CFB\u7EDF\u8BBE\u7F6E", "\u5E94\u7528\u548C\u670D\u52A1", "\u6743\u9650\u7BA1\u7406", "\u540E\u53F0\u5F39\u7A97", "\u5728\u54EA\u513F", "\u5F00\u542F"};
        this.picHintText.setText(DensityUtil.highlightKeywords("\u70B9\u51FB\u5176\u4ED6\u6743\u9650\uff0C\u5C06\u540E\u53F0\u5F39\u7A97\u8BBE\u7F6E\u4E3A\u5141\u8BB8", strArr));
        this.secondHintText.setText(DensityUtil.highlightKeywords("\u8FDB\u5165\u624B\u673A\u7CFB\u7EDF\u8BBE\u7F6E--\u5E94\u7528\u548C\u670D\u52A1--\u6743\u9650\u7BA1\u7406--\u540E\u53F0\u5F39\u7A97\n\u627E\u5230\u300A\u5728\u54ea\u513F\u300B\u5E94\u7528\u9009\u62E9\u5F00\u542F", strArr2));
    }

    @Override
    public void onResume() {
        // Re-applies the button label and background whenever the screen comes back to the front.
        super.onResume();
        initView();
    }
}
