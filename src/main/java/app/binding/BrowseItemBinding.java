/*
 * Gives typed access to the views of the browse_item layout: a frame container, three image views
 * and two text views under a LinearLayout root. Either inflate method produces the tree and hands
 * its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all six
 * children before constructing anything, so a binding returned by bind never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class BrowseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout missing fl_container is reported for that id even if
   * other views are also missing.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivNoPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvTime;

  /**
   * The public constructor does no lookups or checks. bind is the path that ensures each argument
   * was found in the tree, while direct callers supply views without any check.
   */
  public BrowseItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFolder,
      @NonNull ImageView ivNoPic, @NonNull ImageView ivPic, @NonNull TextView tvFolderName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivFolder = ivFolder;
    this.ivNoPic = ivNoPic;
    this.ivPic = ivPic;
    this.tvFolderName = tvFolderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself instead of parent, which is what
    // bind needs. Attaching is then done by hand when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a full run reaches
    // the return, so no partly filled binding is created.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_no_pic;
      ImageView ivNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new BrowseItemBinding((LinearLayout) rootView, flContainer, ivFolder, ivNoPic, ivPic,
          tvFolderName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
