/*
 * Binds BrowsedPreViewFragment's classify list and confirm button, and routes confirm clicks to
 * target.viewClicked through a debouncing listener. The button view is kept in btnConfirmView so
 * unbind can remove that listener. unbind also nulls the target's fields and throws
 * IllegalStateException if called twice.
 */
package com.elrinex.zainaer.ui.browse;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BrowsedPreViewFragment_ViewBinding implements Unbinder {
  public BrowsedPreViewFragment target;

  public View btnConfirmView;

  @UiThread
  public BrowsedPreViewFragment_ViewBinding(final BrowsedPreViewFragment target, View source) {
    this.target = target;

    target.mRvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRvClassify'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'viewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener collapses rapid repeated clicks into a single viewClicked call.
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
    BrowsedPreViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvClassify = null;
    target.mBtnConfirm = null;

    // The anonymous listener captures target, so removing it drops the button's reference to the
    // fragment.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
