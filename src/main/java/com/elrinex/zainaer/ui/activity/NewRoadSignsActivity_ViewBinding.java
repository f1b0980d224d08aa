/*
 * Connects a NewRoadSignsActivity to its layout. It fills the icon and input fields and routes
 * cancel and confirm clicks to onBtnClicked, which then picks add or rename. The two button views
 * are held so unbind can detach their listeners; unbind clears the target first and throws if
 * called again.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewRoadSignsActivity_ViewBinding implements Unbinder {
  public NewRoadSignsActivity target;

  public View btnCancel;

  public View btnConfirm;

  @UiThread
  public NewRoadSignsActivity_ViewBinding(NewRoadSignsActivity target) {
    // Binds against the window's decor view, so every required id must already be in the
    // activity's content, and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRoadSignsActivity_ViewBinding(final NewRoadSignsActivity target, View source) {
    this.target = target;

    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
    target.mInputTxt = Utils.findRequiredViewAsType(source, R.id.input_txt, "field 'mInputTxt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnClicked'");
    btnCancel = view;
    // The debouncing listener ignores a click that follows right after another, so one quick
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnClicked'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRoadSignsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIcon = null;
    target.mInputTxt = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the released activity.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
