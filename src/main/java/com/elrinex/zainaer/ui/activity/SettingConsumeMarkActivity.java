/*
 * Shows a settings screen with three items (accessibility service, background pop-up and floating
 * window), each coloured green or orange to show its state and each opening a brand-specific guide
 * activity. onCreate fills the fixed description texts and wires the click handlers once. onResume
 * calls initView, so the colours are recomputed every time the screen returns to the foreground,
 * such as after the user comes back from a guide. The calls after super.onCreate dereference the
 * @BindView fields, so those fields must already be bound when it returns.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.service.MyAccessibilityService;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.elrinex.zainaer.ui.view.CustomItemView;

import floatwindow.FloatWindowUtils;

import app.care.DensityUtil;
import app.care.DeviceBrand;
import app.care.PermissionChecker;

public class SettingConsumeMarkActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.accessible_btn)
    public CustomItemView accessibleBtn;
    @BindView(R.id.accessible_text)
    public TextView accessibleText;
    @BindView(R.id.back_popup_btn)
    public CustomItemView backPopupBtn;
    @BindView(R.id.back_popup_text)
    public TextView backPopupText;
    @BindView(R.id.floating_window_btn)
    public CustomItemView floatingWindowBtn;
    @BindView(R.id.floating_window_text)
    public TextView floatingWindowText;
    @BindView(R.id.back_popup_orange_text)
    public TextView textView;

    @Override
    public int getLayoutId() {
        return R.layout.setting_consume_mark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Descriptions and listeners do not depend on permission state, so they are set once here
        // rather than on every resume.
        initDescriptions();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running initView on each resume lets the item colours follow permission changes the
        // user made while away from this screen.
        initView();
    }

    /**
     * Real permission checks run only when DeviceBrand.isXiaomi() returns true. For any other
     * result all three items are painted orange whatever their actual state.
     */
    public final void initView() {
        if (DeviceBrand.isXiaomi()) {
            // The back pop-up item turns green when PermissionChecker.canDrawOverlays passes, and
            // orange otherwise.
            if (PermissionChecker.canDrawOverlays(this)) {
                backPopupBtn.setBackGround(R.drawable.setting_btn_green);
            } else {
                backPopupBtn.setBackGround(R.drawable.dialog_orange_bg);
            }
            //判断是否开启无障碍服务
            boolean isOpen = PermissionChecker.isAccessibilityServiceEnabled(this, MyAccessibilityService.class);
            if (isOpen) {
                accessibleBtn.setBackGround(R.drawable.setting_btn_green);
            } else {
                accessibleBtn.setBackGround(R.drawable.dialog_orange_bg);
            }
            // The floating window item uses FloatWindowUtils.hasPermission as its own check,
            // separate from the canDrawOverlays call above.
            if (FloatWindowUtils.hasPermission(this)) {
                floatingWindowBtn.setBackGround(R.drawable.setting_btn_green);
            } else {
                floatingWindowBtn.setBackGround(R.drawable.dialog_orange_bg);
            }
        } else {
            backPopupBtn.setBackGround(R.drawable.dialog_orange_bg);
            accessibleBtn.setBackGround(R.drawable.dialog_orange_bg);
            floatingWindowBtn.setBackGround(R.drawable.dialog_orange_bg);
        }
        // Text colours and the white arrow are applied after either branch, so they sit on top of
        // whichever background was chosen.
        accessibleBtn.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        accessibleBtn.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        accessibleBtn.setRightArrowBg(R.mipmap.arrow_right_white);
        backPopupBtn.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        backPopupBtn.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        backPopupBtn.setRightArrowBg(R.mipmap.arrow_right_white);
        floatingWindowBtn.getRightText().setTextColor(getResources().getColor(R.color.local_import));
        floatingWindowBtn.getLeftTitle().setTextColor(getResources().getColor(R.color.local_import));
        floatingWindowBtn.setRightArrowBg(R.mipmap.arrow_right_white);

    }

    /**
     * Each click handler repeats the isXiaomi test from initView to decide which guide activity to
     * start.
     */
    public final void initListeners() {
        ivBack.setOnClickListener(this::onBackClick);
        accessibleBtn.setOnClickListener(this::onAccessibleClick);
        backPopupBtn.setOnClickListener(this::onBackPopupClick);
        floatingWindowBtn.setOnClickListener(this::onFloatingWindowClick);

    }

    /**
     * All three items get the same sentence, each through its own highlightKeywords call with the
     * two payment-name keywords.
     */
    public final void initDescriptions() {
        String[] keywords = {"微信支付", "支付宝支付"};
        CharSequence accessibleText2 = DensityUtil.highlightKeywords("此项设置目的是为了您在线下进行微信支付和支付宝支付的时候能读取消费页面的金额\n从而自动把消费金额记录在《在哪儿》应用中",
                keywords);
        accessibleText.setText(accessibleText2);
        CharSequence backPopupText2 = DensityUtil.highlightKeywords("此项设置目的是为了您在线下进行微信支付和支付宝支付的时候能读取消费页面的金额\n从而自动把消费金额记录在《在哪儿》应用中",
                keywords);
        backPopupText.setText(backPopupText2);
        CharSequence floatingWindowText2 = DensityUtil.highlightKeywords("此项设置目的是为了您在线下进行微信支付和支付宝支付的时候能读取消费页面的金额\n从而自动把消费金额记录在《在哪儿》应用中",
                keywords);
        floatingWindowText.setText(floatingWindowText2);
    }

    private void onBackClick(View v) {
        // Closes only this screen, returning to the activity that started it.
        finish();
    }

    /**
     * Any result other than isXiaomi() being true falls through to the HuaWei guide.
     */
    private void onAccessibleClick(View v) {
        if (DeviceBrand.isXiaomi()) {
            startActivity(new Intent(this, XiaoMiSettingAccessibleActivity.class));
        } else {
            startActivity(new Intent(this, HuaWeiSettingAccessibleActivity.class));
        }
    }

    /**
     * Same brand split as onAccessibleClick, here for the back pop-up guide.
     */
    private void onBackPopupClick(View v) {
        if (DeviceBrand.isXiaomi()) {
            startActivity(new Intent(this, XiaoMiSettingBackPopupActivity.class));
        } else {
            startActivity(new Intent(this, HuaWeiSettingBackPopupActivity.class));
        }
    }

    /**
     * Same brand split again, here for the floating window guide.
     */
    private void onFloatingWindowClick(View v) {
        if (DeviceBrand.isXiaomi()) {
            startActivity(new Intent(this, XiaoMiSettingFloatingWindowActivity.class));
        } else {
            startActivity(new Intent(this, HuaWeiSettingFloatingWindowActivity.class));
        }
    }

}
