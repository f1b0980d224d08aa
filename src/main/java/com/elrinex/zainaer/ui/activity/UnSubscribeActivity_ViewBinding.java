/*
 * ButterKnife binding for UnSubscribeActivity. It binds no fields and only routes clicks on the
 * back arrow, the cancel button and the confirm button to viewClicked. Each view is kept so that
 * unbind can detach its listener.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class UnSubscribeActivity_ViewBinding implements Unbinder {
  public UnSubscribeActivity target;

  public View backView;

  public View cancelView;

  public View confirmView;

  @UiThread
  public UnSubscribeActivity_ViewBinding(UnSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnSubscribeActivity_ViewBinding(final UnSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // Each view must exist in the layout, or binding throws with viewClicked named in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'viewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'viewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Nothing on the activity is nulled, because no fields were bound.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
