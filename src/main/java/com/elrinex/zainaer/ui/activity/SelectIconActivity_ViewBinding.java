/*
 * Connects SelectIconActivity to its layout. The constructor looks up each required view by id and
 * fills the activity's view fields. It routes clicks on the back, folder, preview and confirm
 * views to viewClicked through debounced listeners. unbind undoes this, clearing the fields and
 * listeners, and works only once.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SelectIconActivity_ViewBinding implements Unbinder {
  public SelectIconActivity target;

  public View confirmView;

  public View backView;

  public View previewView;

  public View windowView;

  @UiThread
  public SelectIconActivity_ViewBinding(SelectIconActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIconActivity_ViewBinding(final SelectIconActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field or method that needed the view, for the error raised
    // when an id is not found.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'viewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // The debounced listener drops a click that follows right after another, so a quick double tap
    // does not run viewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'viewClicked'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
    target.mCbPic = Utils.findRequiredViewAsType(source, R.id.cb_pic, "field 'mCbPic'", CheckBox.class);
    // The back and folder views get only a click listener; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_window, "method 'viewClicked'");
    windowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIconActivity target = this.target;
    // target is cleared before anything else, so a second call throws instead of clearing things
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvConfirm = null;
    target.mTvPreview = null;
    target.mTvMenu = null;
    target.mCbPic = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    backView.setOnClickListener(null);
    backView = null;
    windowView.setOnClickListener(null);
    windowView = null;
  }
}
