package com.elrinex.zainaer.ui.activity;

import binder.ViewFinder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomItemView;

import annotation.MainThreadOnly;
import annotation.MustCallSuper;

/**
 * Binds and clears the three view fields of SettingDeadLocationActivity.
 */
public class SettingDeadLocationActivity_ViewBinding implements Unbinder {
  public SettingDeadLocationActivity target;

  @MainThreadOnly
  public SettingDeadLocationActivity_ViewBinding(SettingDeadLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @MainThreadOnly
  public SettingDeadLocationActivity_ViewBinding(SettingDeadLocationActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.findViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.civAppManage = ViewFinder.findViewAsType(source, R.id.civ_app_manage, "field 'civAppManage'", CustomItemView.class);
    target.civLocationAllow = ViewFinder.findViewAsType(source, R.id.civ_location_allow, "field 'civLocationAllow'", CustomItemView.class);
  }

  @Override
  @MustCallSuper
  public void unbind() {
    SettingDeadLocationActivity target = this.target;
    // A repeated unbind throws. Target is cleared before the fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.civAppManage = null;
    target.civLocationAllow = null;
  }
}
