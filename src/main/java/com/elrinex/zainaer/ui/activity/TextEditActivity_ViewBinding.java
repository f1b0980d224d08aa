/*
 * ButterKnife binding for TextEditActivity. The constructor looks up the edit text, the folder
 * label and the three clickable views in the given root, assigns them to the activity's fields and
 * routes their clicks to viewClicked. unbind clears every field and listener, and it can run only
 * once.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CameraIndicator;
import com.elrinex.zainaer.ui.view.CustomEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class TextEditActivity_ViewBinding implements Unbinder {
  public TextEditActivity target;

  /**
   * The clickable views are also kept here so that unbind can still remove their listeners after
   * the activity fields have been nulled.
   */
  public View indicatorView;

  public View backView;

  public View dirContainerView;

  @UiThread
  public TextEditActivity_ViewBinding(TextEditActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextEditActivity_ViewBinding(final TextEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message.
    target.mCustomEditText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'mCustomEditText'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.indicator_name, "field 'mFolderIndicator' and method 'viewClicked'");
    target.mFolderIndicator = Utils.castView(view, R.id.indicator_name, "field 'mFolderIndicator'", CameraIndicator.class);
    indicatorView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // calls viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    target.mTvFolderName = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'mTvFolderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dir_container, "field 'mRlDirContainer' and method 'viewClicked'");
    target.mRlDirContainer = Utils.castView(view, R.id.rl_dir_container, "field 'mRlDirContainer'", RelativeLayout.class);
    dirContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'viewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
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
    TextEditActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomEditText = null;
    target.mFolderIndicator = null;
    target.mTvFolderName = null;
    target.mRlDirContainer = null;
    target.mIvBack = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // null.
    indicatorView.setOnClickListener(null);
    indicatorView = null;
    dirContainerView.setOnClickListener(null);
    dirContainerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
