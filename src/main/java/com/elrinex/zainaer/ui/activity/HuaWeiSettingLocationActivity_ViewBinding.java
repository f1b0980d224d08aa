/*
 * Binds the location settings activity's five view fields to its layout, and releases them on
 * unbind. The one-argument constructor hands the window's decor view to the two-argument
 * constructor, which looks up each id with its expected class and stores it on the target. unbind
 * clears the target first, then nulls each field, and throws if run again.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class HuaWeiSettingLocationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; null once unbind has run.
     */
    public HuaWeiSettingLocationActivity target;

    @UiThread
    public HuaWeiSettingLocationActivity_ViewBinding(HuaWeiSettingLocationActivity huaWeiSettingLocationActivity) {
        // The decor view is the root of the window, so all ids in the activity's layout are
        // reachable from it.
        this(huaWeiSettingLocationActivity, huaWeiSettingLocationActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HuaWeiSettingLocationActivity huaWeiSettingLocationActivity = this.target;
        if (huaWeiSettingLocationActivity == null) {
            // Reached on a second unbind; each binding object supports one clear.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeat call stops at the check above rather
        // than touching the activity again.
        this.target = null;
        huaWeiSettingLocationActivity.ivBack = null;
        huaWeiSettingLocationActivity.btnSetting = null;
        huaWeiSettingLocationActivity.picHintText = null;
        huaWeiSettingLocationActivity.picDownText = null;
        huaWeiSettingLocationActivity.secondHintText = null;
    }

    @UiThread
    public HuaWeiSettingLocationActivity_ViewBinding(HuaWeiSettingLocationActivity huaWeiSettingLocationActivity, View view) {
        this.target = huaWeiSettingLocationActivity;
        // Every lookup is required: a missing id or a view of a different class throws, with the
        // quoted text naming the field. This layout therefore needs pic_down_text as well as the
        // four ids the other settings screens use.
        huaWeiSettingLocationActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        huaWeiSettingLocationActivity.btnSetting = Utils.findRequiredViewAsType(view, R.id.btn_start_setting, "field 'btnSetting'", Button.class);
        huaWeiSettingLocationActivity.picHintText = Utils.findRequiredViewAsType(view, R.id.pic_hint_text, "field 'picHintText'", TextView.class);
        huaWeiSettingLocationActivity.picDownText = Utils.findRequiredViewAsType(view, R.id.pic_down_text, "field 'picDownText'", TextView.class);
        huaWeiSettingLocationActivity.secondHintText = Utils.findRequiredViewAsType(view, R.id.second_hint_text, "field 'secondHintText'", TextView.class);
    }
}
