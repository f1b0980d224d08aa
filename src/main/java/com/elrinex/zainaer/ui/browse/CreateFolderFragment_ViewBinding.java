/*
 * Binds the folder list RecyclerView from the inflated view into the fragment when constructed,
 * and clears it again in unbind so the fragment holds no view after teardown.
 */
package com.elrinex.zainaer.ui.browse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class CreateFolderFragment_ViewBinding implements Unbinder {
  public CreateFolderFragment target;

  @UiThread
  public CreateFolderFragment_ViewBinding(CreateFolderFragment target, View source) {
    this.target = target;

    target.mRvFolder = Utils.findRequiredViewAsType(source, R.id.rv_folder, "field 'mRvFolder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFolderFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFolder = null;
  }
}
