/*
 * Ties the back-popup settings activity's view fields to the views in its layout, and clears them
 * again on unbind. The one-argument constructor binds against the window's decor view by
 * delegating to the two-argument form, which looks up each required id and assigns it to the
 * target. unbind may run only once.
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

public class HuaWeiSettingBackPopupActivity_ViewBinding implements Unbinder {
    public HuaWeiSettingBackPopupActivity target;

    @UiThread
    public HuaWeiSettingBackPopupActivity_ViewBinding(HuaWeiSettingBackPopupActivity huaWeiSettingBackPopupActivity) {
        // Searching from the decor view means any id in the activity's content can be found.
        this(huaWeiSettingBackPopupActivity, huaWeiSettingBackPopupActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HuaWeiSettingBackPopupActivity huaWeiSettingBackPopupActivity = this.target;
        if (huaWeiSettingBackPopupActivity == null) {
            // Reached when unbind is called a second time; a cleared binding cannot be reused.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeat unbind fail at the check above.
        this.target = null;
        // After this point the activity no longer holds its views, so its methods must not run
        // after unbind.
        huaWeiSettingBackPopupActivity.ivBack = null;
        huaWeiSettingBackPopupActivity.btnSetting = null;
        huaWeiSettingBackPopupActivity.picHintText = null;
        huaWeiSettingBackPopupActivity.secondHintText = null;
    }

    @UiThread
    public HuaWeiSettingBackPopupActivity_ViewBinding(HuaWeiSettingBackPopupActivity huaWeiSettingBackPopupActivity, View view) {
        this.target = huaWeiSettingBackPopupActivity;
        // Each lookup throws if its id is missing or the view has the wrong type. This layout
        // needs four ids; unlike the auto-app screen, pic_down_text is not required.
        huaWeiSettingBackPopupActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        huaWeiSettingBackPopupActivity.btnSetting = Utils.findRequiredViewAsType(view, R.id.btn_start_setting, "field 'btnSetting'", Button.class);
        huaWeiSettingBackPopupActivity.picHintText = Utils.findRequiredViewAsType(view, R.id.pic_hint_text, "field 'picHintText'", TextView.class);
        huaWeiSettingBackPopupActivity.secondHintText = Utils.findRequiredViewAsType(view, R.id.second_hint_text, "field 'secondHintText'", TextView.class);
    }
}
