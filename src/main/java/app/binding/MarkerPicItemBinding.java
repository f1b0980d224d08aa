/*
 * Binds a marker picture item. inflate builds detail_marker_pic_item, and bind finds the single
 * CustomImageView iv_pic under its root. The root RelativeLayout is kept in both rootView and
 * root, so iv_pic is the only id whose absence bind can report.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MarkerPicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivPic;

  /**
   * This is the same object as rootView; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout root;

  public MarkerPicItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView ivPic,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_marker_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      CustomImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so this step cannot break out of the block; only iv_pic
      // can lead to the throw.
      RelativeLayout root = (RelativeLayout) rootView;

      return new MarkerPicItemBinding((RelativeLayout) rootView, ivPic, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
