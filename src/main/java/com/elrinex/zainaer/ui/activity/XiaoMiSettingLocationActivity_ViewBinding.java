/*
 * Butter Knife binding that finds the activity's four views under a root view, casts each one to
 * its field type and stores it in the activity's public fields. unbind nulls those fields again,
 * and it can run only once per binding.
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

public class XiaoMiSettingLocationActivity_ViewBinding implements Unbinder {
  public XiaoMiSettingLocationActivity target;

  @UiThread
  public XiaoMiSettingLocationActivity_ViewBinding(XiaoMiSettingLocationActivity target) {
    // The window's decor view is used as the search root, so this constructor works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoMiSettingLocationActivity_ViewBinding(
      XiaoMiSettingLocationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btn_start_setting, "field 'btnSetting'",
        Button.class);
    target.picHintText = Utils.findRequiredViewAsType(source, R.id.pic_hint_text, "field 'picHintText'",
        TextView.class);
    target.secondHintText = Utils.findRequiredViewAsType(source, R.id.second_hint_text, "field 'secondHintText'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoMiSettingLocationActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnSetting = null;
    target.picHintText = null;
    target.secondHintText = null;
  }
}
