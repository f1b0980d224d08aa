/*
 * Binds and clears PicDetailFragment's image view. The constructor looks up iv_pic in the inflated
 * view and stores it in mCustomImageView. unbind nulls that field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;

public class PicDetailFragment_ViewBinding implements Unbinder {
  public PicDetailFragment target;

  @UiThread
  public PicDetailFragment_ViewBinding(PicDetailFragment target, View source) {
    this.target = target;

    // This throws if iv_pic is missing or is not a CustomImageView; the quoted field name appears
    // in that error.
    target.mCustomImageView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mCustomImageView'", CustomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomImageView = null;
  }
}
