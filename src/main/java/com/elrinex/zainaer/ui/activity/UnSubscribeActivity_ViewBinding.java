package com.elrinex.zainaer.ui.activity;

import a7.c_2;
import a7.f_2;

import android.view.View;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import e.h1_2;
import e.i_2;

/**
 * Binds click handlers only; no fields of UnSubscribeActivity are injected.
 */
public class UnSubscribeActivity_ViewBinding implements Unbinder {
  public UnSubscribeActivity target;

  public View backView;

  public View cancelView;

  public View confirmView;

  @h1_2
  public UnSubscribeActivity_ViewBinding(UnSubscribeActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @h1_2
  public UnSubscribeActivity_ViewBinding(final UnSubscribeActivity target, View source) {
    this.target = target;

    View view;
    view = f_2.e(source, R.id.iv_back, "method 'viewClicked'");
    backView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = f_2.e(source, R.id.btn_cancel, "method 'viewClicked'");
    cancelView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = f_2.e(source, R.id.btn_confirm, "method 'viewClicked'");
    confirmView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    // A second unbind throws; target is cleared before the listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
