/*
 * Binds the preview pager RecyclerView into the fragment's mRvDetail when constructed and nulls it
 * in unbind; the lookup fails if the layout lacks that id or holds another view type there.
 */
package com.elrinex.zainaer.ui.browse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class PreViewDetailFragment_ViewBinding implements Unbinder {
  public PreViewDetailFragment target;

  @UiThread
  public PreViewDetailFragment_ViewBinding(PreViewDetailFragment target, View source) {
    this.target = target;

    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_preview_detail, "field 'mRvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreViewDetailFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDetail = null;
  }
}
