/*
 * Binds and releases the three @BindView fields of SettingDeadLocationActivity in the Butterknife
 * Unbinder pattern. findRequiredViewAsType throws if an id is missing from the source view or the
 * view has the wrong type.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomItemView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SettingDeadLocationActivity_ViewBinding implements Unbinder {
  public SettingDeadLocationActivity target;

  @UiThread
  public SettingDeadLocationActivity_ViewBinding(SettingDeadLocationActivity target) {
    // Uses the window's decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDeadLocationActivity_ViewBinding(SettingDeadLocationActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.civAppManage = Utils.findRequiredViewAsType(source, R.id.civ_app_manage, "field 'civAppManage'", CustomItemView.class);
    target.civLocationAllow = Utils.findRequiredViewAsType(source, R.id.civ_location_allow, "field 'civLocationAllow'", CustomItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDeadLocationActivity target = this.target;
    // Unbinding twice throws. The target reference is cleared before the fields are nulled, so the
    // binding is marked as released first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.civAppManage = null;
    target.civLocationAllow = null;
  }
}
