/*
 * Binds the pager and the linear layout of a MediaDetailActivity into its fields, and clears them
 * again on unbind. Construction looks up each view by id and throws if one is missing or has the
 * wrong type.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MediaDetailActivity_ViewBinding implements Unbinder {
  public MediaDetailActivity target;

  @UiThread
  public MediaDetailActivity_ViewBinding(MediaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaDetailActivity_ViewBinding(MediaDetailActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", MyViewPager.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaDetailActivity target = this.target;
    // The target is nulled by the first unbind, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLayout = null;
  }
}
