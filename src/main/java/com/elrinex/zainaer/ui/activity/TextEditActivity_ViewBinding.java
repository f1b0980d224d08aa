package com.elrinex.zainaer.ui.activity;

import a7.c_2;
import a7.f_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomEditText;

import e.h1_2;
import e.i_2;

/**
 * Injects TextEditActivity's views and routes clicks on the indicator, the folder container and
 * the back icon to viewClicked; unbind reverses both.
 */
public class TextEditActivity_ViewBinding implements Unbinder {
  public TextEditActivity target;

  public View indicatorView;

  public View backView;

  public View dirContainerView;

  @h1_2
  public TextEditActivity_ViewBinding(TextEditActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @h1_2
  public TextEditActivity_ViewBinding(final TextEditActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomEditText = f_2.f(source, R.id.edt_text, "field 'mCustomEditText'", CustomEditText.class);
    view = f_2.e(source, R.id.indicator_name, "field 'mFolderIndicator' and method 'viewClicked'");
    target.mFolderIndicator = f_2.c(view, R.id.indicator_name, "field 'mFolderIndicator'", CameraIndicator.class);
    // Clickable views are kept so unbind can remove their listeners.
    indicatorView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mTvFolderName = f_2.f(source, R.id.tv_folder_name, "field 'mTvFolderName'", TextView.class);
    view = f_2.e(source, R.id.rl_dir_container, "field 'mRlDirContainer' and method 'viewClicked'");
    target.mRlDirContainer = f_2.c(view, R.id.rl_dir_container, "field 'mRlDirContainer'", RelativeLayout.class);
    dirContainerView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = f_2.e(source, R.id.iv_back, "field 'mIvBack' and method 'viewClicked'");
    target.mIvBack = f_2.c(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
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
    // Local copy lets the fields be cleared after this.target is nulled.
    TextEditActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomEditText = null;
    target.mFolderIndicator = null;
    target.mTvFolderName = null;
    target.mRlDirContainer = null;
    target.mIvBack = null;

    indicatorView.setOnClickListener(null);
    indicatorView = null;
    dirContainerView.setOnClickListener(null);
    dirContainerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
