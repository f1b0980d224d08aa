package com.elrinex.zainaer.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the back icon, the settings button and the two hint texts. Click listeners are attached by
 * the activity in bindClicks, not here.
 */
public class HuaWeiSettingAccessibleActivity_ViewBinding implements Unbinder {
    public HuaWeiSettingAccessibleActivity target;

    @UiThread
    public HuaWeiSettingAccessibleActivity_ViewBinding(HuaWeiSettingAccessibleActivity huaWeiSettingAccessibleActivity) {
        this(huaWeiSettingAccessibleActivity, huaWeiSettingAccessibleActivity.getWindow().getDecorView());
    }

    @UiThread
    public HuaWeiSettingAccessibleActivity_ViewBinding(HuaWeiSettingAccessibleActivity huaWeiSettingAccessibleActivity, View view) {
        this.target = huaWeiSettingAccessibleActivity;
        huaWeiSettingAccessibleActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        huaWeiSettingAccessibleActivity.btnSetting = Utils.findRequiredViewAsType(view, R.id.btn_start_setting, "field 'btnSetting'", Button.class);
        huaWeiSettingAccessibleActivity.picHintText = Utils.findRequiredViewAsType(view, R.id.pic_hint_text, "field 'picHintText'", TextView.class);
        huaWeiSettingAccessibleActivity.secondHintText = Utils.findRequiredViewAsType(view, R.id.second_hint_text, "field 'secondHintText'", TextView.class);
    }

    /**
     * A second call throws, because target is cleared first. Only the field references are nulled;
     * the listeners set in bindClicks stay on the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        HuaWeiSettingAccessibleActivity huaWeiSettingAccessibleActivity = this.target;
        if (huaWeiSettingAccessibleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        huaWeiSettingAccessibleActivity.ivBack = null;
        huaWeiSettingAccessibleActivity.btnSetting = null;
        huaWeiSettingAccessibleActivity.picHintText = null;
        huaWeiSettingAccessibleActivity.secondHintText = null;
    }
}
