/*
 * Binds BrowseNewFragment's grid, empty-state text and cancel button from the inflated layout by
 * id, and throws when a view is missing or has the wrong type. unbind nulls those fields and
 * clears the stored target.
 */
package com.elrinex.zainaer.ui.browse;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BrowseNewFragment_ViewBinding implements Unbinder {
  public BrowseNewFragment target;

  @UiThread
  public BrowseNewFragment_ViewBinding(BrowseNewFragment target, View source) {
    this.target = target;

    target.mRvBrowsed = Utils.findRequiredViewAsType(source, R.id.rv_browsed, "field 'mRvBrowsed'", RecyclerView.class);
    target.mTvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'mTvNoRecord'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseNewFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBrowsed = null;
    target.mTvNoRecord = null;
    target.mBtnCancel = null;
  }
}
