/*
 * Binds the floating-window settings activity's four view fields to its layout, and clears them on
 * unbind. The one-argument constructor passes the window's decor view to the two-argument
 * constructor, which finds each id and assigns the typed view to the target's field. A binding can
 * be cleared only once; a second unbind throws.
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

public class HuaWeiSettingFloatingWindowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public HuaWeiSettingFloatingWindowActivity target;

    @UiThread
    public HuaWeiSettingFloatingWindowActivity_ViewBinding(HuaWeiSettingFloatingWindowActivity huaWeiSettingFloatingWindowActivity) {
        // The decor view is the window root, so the lookups below cover the whole content layout.
        this(huaWeiSettingFloatingWindowActivity, huaWeiSettingFloatingWindowActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HuaWeiSettingFloatingWindowActivity huaWeiSettingFloatingWindowActivity = this.target;
        if (huaWeiSettingFloatingWindowActivity == null) {
            // Guards against a repeat unbind, which would otherwise null fields a second time on a
            // stale activity.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marking the binding cleared before touching the fields ensures a later call fails at the
        // check above.
        this.target = null;
        huaWeiSettingFloatingWindowActivity.ivBack = null;
        huaWeiSettingFloatingWindowActivity.btnSetting = null;
        huaWeiSettingFloatingWindowActivity.picHintText = null;
        huaWeiSettingFloatingWindowActivity.secondHintText = null;
    }

    @UiThread
    public HuaWeiSettingFloatingWindowActivity_ViewBinding(HuaWeiSettingFloatingWindowActivity huaWeiSettingFloatingWindowActivity, View view) {
        this.target = huaWeiSettingFloatingWindowActivity;
        // Each required lookup throws with the quoted field name if the id is missing or the view
        // is of a different class, so the layout must define all four ids.
        huaWeiSettingFloatingWindowActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        huaWeiSettingFloatingWindowActivity.btnSetting = Utils.findRequiredViewAsType(view, R.id.btn_start_setting, "field 'btnSetting'", Button.class);
        huaWeiSettingFloatingWindowActivity.picHintText = Utils.findRequiredViewAsType(view, R.id.pic_hint_text, "field 'picHintText'", TextView.class);
        huaWeiSettingFloatingWindowActivity.secondHintText = Utils.findRequiredViewAsType(view, R.id.second_hint_text, "field 'secondHintText'", TextView.class);
    }
}
