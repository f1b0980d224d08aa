package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.base.BaseActivity;

import app.care.DensityUtil;

/**
 * Guide screen for switching the app to manual launch management, with auto-start and background
 * activity allowed.
 */
public class HuaWeiSettingAutoAppActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.btn_start_setting)
    public Button btnSetting;
    @BindView(R.id.pic_down_text)
    public TextView picDownText;
    @BindView(R.id.pic_hint_text)
    public TextView picHintText;
    @BindView(R.id.second_hint_text)
    public TextView secondHintText;

    public final void initView() {
        btnSetting.setText("点击此处开始设置");
        btnSetting.setBackgroundResource(R.drawable.setting_btn_orange);
    }

    public final void bindClicks() {
        ivBack.setOnClickListener(this::closePage);
        btnSetting.setOnClickListener(this::openAutoStartSettings);
    }

    /**
     * Every key occurs in its text in the same order as in the list. Keep the keys and the wording
     * in step when either changes.
     */
    public final void setHintTexts() {
        String[] picHintKeys = new String[]{"在哪儿", "手动管理"};
        String[] picDownKeys = new String[]{"弹窗", "允许自动启动", "允许后台活动", "启动"};
        String[] secondHintKeys = new String[]{"系统设置", "应用和服务", "应用启动管理", "在哪儿", "自动管理", "手动管理", "打开允许自启动", "允许后台活动", "确定"};
        picHintText.setText(DensityUtil.highlightKeywords("将《在哪儿》改成手动管理", picHintKeys));
        picDownText.setText(DensityUtil.highlightKeywords("在随后的弹窗里面\n将允许自动启动和允许后台活动\n两项设置为启动状态", picDownKeys));
        secondHintText.setText(DensityUtil.highlightKeywords("进入手机系统设置--应用和服务--应用启动管理\n找到《在哪儿》应用\n关闭自动管理，在弹出的《手动管理》窗口打开允许自启动，允许后台活动，点击确定即可", secondHintKeys));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHintTexts();
        bindClicks();
    }

    /**
     * The button style is reapplied on every resume, for example after the user returns from the
     * settings screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    private void closePage(View view) {
        finish();
    }

    /**
     * This screen has no fallback of its own if the settings page cannot be opened.
     */
    private void openAutoStartSettings(View view) {
        DensityUtil.openAutoStartSettings(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.huawei_setting_auto_app;
    }
}
