package com.elrinex.zainaer.ui.activity;

import binding.ClickListener;
import binding.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import annotation.CallSuper;
import annotation.UiThread;

/**
 * Binds the icon and input fields and routes both button clicks to onBtnClicked.
 */
public class NewFolderActivity_ViewBinding implements Unbinder {
  public NewFolderActivity target;

  public View btnCancel;

  public View btnConfirm;

  @UiThread
  public NewFolderActivity_ViewBinding(NewFolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFolderActivity_ViewBinding(final NewFolderActivity target, View source) {
    this.target = target;

    target.mTopIcon = ViewFinder.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
    target.mInputTxt = ViewFinder.findRequiredViewAsType(source, R.id.input_txt, "field 'mInputTxt'", EditText.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "method 'onBtnClicked'");
    // Kept in a field so unbind can detach the listener.
    btnCancel = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so onBtnClicked can tell cancel from confirm by its id.
        target.onBtnClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_confirm, "method 'onBtnClicked'");
    btnConfirm = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFolderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopIcon = null;
    target.mInputTxt = null;

    // The anonymous listeners capture the activity. Detaching them means the buttons no longer
    // reference it.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
