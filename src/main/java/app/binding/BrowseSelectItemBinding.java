/*
 * Binds a list item layout for a folder entry to a typed holder; the item has a frame container,
 * three images and two texts. inflate builds the item from its layout resource, and bind looks up
 * each of the six children by id. bind returns the holder, or throws a NullPointerException that
 * names the first child it could not find.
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

public final class BrowseSelectItemBinding implements ViewBinding {
  /**
   * Root of the item as a LinearLayout, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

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
   * Keeps the six child views exactly as passed; only bind guarantees that they all exist and come
   * from one tree.
   */
  public BrowseSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFolder, @NonNull ImageView ivNoPic,
      @NonNull ImageView ivPic, @NonNull TextView tvFolderName, @NonNull TextView tvTime) {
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
  public static BrowseSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.browse_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseSelectItemBinding bind(@NonNull View rootView) {
    // Lookups run fl_container, iv_folder, iv_no_pic, iv_pic, tv_folder_name, tv_time. id is
    // updated before each one, so a failure reports exactly the lookup that returned null, and the
    // ids after it are never searched.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, R.id.iv_folder);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_no_pic;
      ImageView ivNoPic = ViewBindings.findChildViewById(rootView, R.id.iv_no_pic);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, R.id.tv_folder_name);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type shows up as
      // ClassCastException only after every child was found.
      return new BrowseSelectItemBinding((LinearLayout) rootView, flContainer, ivFolder, ivNoPic,
          ivPic, tvFolderName, tvTime);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
