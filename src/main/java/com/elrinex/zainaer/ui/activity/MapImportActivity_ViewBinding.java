/*
 * Binds the MapImportActivity's RecyclerView to its mRv field and routes clicks on the back, yes
 * and no views to viewClicked through debouncing listeners; unbind clears the field, removes those
 * three listeners, and throws if called a second time.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MapImportActivity_ViewBinding implements Unbinder {
  public MapImportActivity target;

  /**
   * None of the three click targets has an activity field, so these references are the only way
   * unbind can reach them.
   */
  public View backView;

  public View yesView;

  public View noView;

  @UiThread
  public MapImportActivity_ViewBinding(MapImportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapImportActivity_ViewBinding(final MapImportActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming mRv if the id is missing or the view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'viewClicked'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'viewClicked'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapImportActivity target = this.target;
    // target is cleared right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    backView.setOnClickListener(null);
    backView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
