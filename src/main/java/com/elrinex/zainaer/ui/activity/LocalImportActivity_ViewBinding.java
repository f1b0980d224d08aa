/*
 * Connects a LocalImportActivity to views in its layout: each required view is looked up by id
 * under a root view, cast where the field needs a concrete type, and stored in the activity's
 * fields, while five views also forward clicks to the activity's viewClicked. The binding keeps
 * its own references to those clickable views so that unbind can later clear the activity fields
 * and detach every listener. A binding is created once the layout is in place and can be unbound
 * only once.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LocalImportActivity_ViewBinding implements Unbinder {
  public LocalImportActivity target;

  /**
   * Clickable views are held here, apart from the activity fields, because unbind needs them to
   * detach listeners; backView has no activity field bound to it at all.
   */
  public View noView;

  public View yesView;

  public View cancelView;

  public View confirmView;

  public View backView;

  @UiThread
  public LocalImportActivity_ViewBinding(LocalImportActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalImportActivity_ViewBinding(final LocalImportActivity target, View source) {
    this.target = target;

    View view;
    target.mScan = Utils.findRequiredViewAsType(source, R.id.in_scan, "field 'mScan'", ViewGroup.class);
    target.mCanImport = Utils.findRequiredViewAsType(source, R.id.in_can_import, "field 'mCanImport'", ViewGroup.class);
    target.mItemProgress = Utils.findRequiredViewAsType(source, R.id.in_progress, "field 'mItemProgress'", ViewGroup.class);
    // The description string is only used in the exception Butter Knife throws when the id is
    // absent or the cast fails; the same view then receives both the field assignment and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'mIvNo' and method 'viewClicked'");
    target.mIvNo = Utils.castView(view, R.id.tv_no, "field 'mIvNo'", TextView.class);
    noView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a rapid double tap reaches viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'mIvYes' and method 'viewClicked'");
    target.mIvYes = Utils.castView(view, R.id.tv_yes, "field 'mIvYes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    target.mRlWarn = Utils.findRequiredViewAsType(source, R.id.rl_warn_item, "field 'mRlWarn'", RelativeLayout.class);
    target.mRlImportWindow = Utils.findRequiredViewAsType(source, R.id.rl_import_window, "field 'mRlImportWindow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'viewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'viewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClicked(view);
      }
    });
    // iv_back only gets a listener and no activity field, so backView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
    backView = view;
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
    LocalImportActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail with this exception
    // instead of touching already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScan = null;
    target.mCanImport = null;
    target.mItemProgress = null;
    target.mIvNo = null;
    target.mIvYes = null;
    target.mRlWarn = null;
    target.mRlImportWindow = null;
    target.mTvCancel = null;
    target.mTvContent = null;
    target.mTvConfirm = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
