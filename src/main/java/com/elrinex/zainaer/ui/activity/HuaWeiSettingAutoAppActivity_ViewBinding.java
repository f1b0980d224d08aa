/*
 * Connects the auto-app settings activity's view fields to the views in its layout, and later
 * releases them. The one-argument constructor takes the window's decor view and passes it to the
 * two-argument constructor. That constructor finds each required view by id and stores it in the
 * matching public field of the target. unbind drops the target and nulls those fields, and may
 * succeed only once per binding.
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

public class HuaWeiSettingAutoAppActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound until unbind runs; null afterwards marks the binding as used
     * up.
     */
    public HuaWeiSettingAutoAppActivity target;

    @UiThread
    public HuaWeiSettingAutoAppActivity_ViewBinding(HuaWeiSettingAutoAppActivity huaWeiSettingAutoAppActivity) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(huaWeiSettingAutoAppActivity, huaWeiSettingAutoAppActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HuaWeiSettingAutoAppActivity huaWeiSettingAutoAppActivity = this.target;
        if (huaWeiSettingAutoAppActivity == null) {
            // A second unbind finds target already null and fails here, so each binding must be
            // unbound exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;
        huaWeiSettingAutoAppActivity.ivBack = null;
        huaWeiSettingAutoAppActivity.btnSetting = null;
        huaWeiSettingAutoAppActivity.picHintText = null;
        huaWeiSettingAutoAppActivity.picDownText = null;
        huaWeiSettingAutoAppActivity.secondHintText = null;
    }

    @UiThread
    public HuaWeiSettingAutoAppActivity_ViewBinding(HuaWeiSettingAutoAppActivity huaWeiSettingAutoAppActivity, View view) {
        this.target = huaWeiSettingAutoAppActivity;
        // findRequiredViewAsType throws if the id is absent or the view has another class, and the
        // quoted text names the field in that error. All five ids, pic_down_text among them, must
        // therefore exist in the layout.
        huaWeiSettingAutoAppActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        huaWeiSettingAutoAppActivity.btnSetting = Utils.findRequiredViewAsType(view, R.id.btn_start_setting, "field 'btnSetting'", Button.class);
        huaWeiSettingAutoAppActivity.picHintText = Utils.findRequiredViewAsType(view, R.id.pic_hint_text, "field 'picHintText'", TextView.class);
        huaWeiSettingAutoAppActivity.picDownText = Utils.findRequiredViewAsType(view, R.id.pic_down_text, "field 'picDownText'", TextView.class);
        huaWeiSettingAutoAppActivity.secondHintText = Utils.findRequiredViewAsType(view, R.id.second_hint_text, "field 'secondHintText'", TextView.class);
    }
}
