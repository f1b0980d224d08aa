/*
 * Binds and clears TextDetailFragment's views. The constructor stores the edit text, the height
 * text view and the custom scroll view from the inflated view into the fragment's fields. unbind
 * nulls all three and the target, so a second unbind throws IllegalStateException.
 */
package com.elrinex.zainaer.ui.browse.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomEditText;
import com.elrinex.zainaer.ui.view.CustomScrollView;

public class TextDetailFragment_ViewBinding implements Unbinder {
  public TextDetailFragment target;

  @UiThread
  public TextDetailFragment_ViewBinding(TextDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so a layout without
    // any of the three views fails here.
    target.mCustomEditText = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'mCustomEditText'", CustomEditText.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", CustomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, getTextHeight returns 0 because mTvHeight is null, and setUserVisibleHint
    // returns early because mCustomEditText is null.
    target.mCustomEditText = null;
    target.mTvHeight = null;
    target.mScrollView = null;
  }
}
