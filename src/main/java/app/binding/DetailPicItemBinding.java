/*
 * Binds a picture item layout whose RelativeLayout root holds one CustomImageView. inflate creates
 * the tree, and bind finds the image and exposes the root both as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;

public final class DetailPicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivPic;

  @NonNull
  public final RelativeLayout container;

  public DetailPicItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView ivPic,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView so that bind receives
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.detail_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPicItemBinding bind(@NonNull View rootView) {
    // With a single required child, no id variable or labeled block is needed, and a missing
    // iv_pic is reported directly by its resource name.
    CustomImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
    if (ivPic == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_pic);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed for both rootView and container, so the two fields always refer to the
    // same object.
    RelativeLayout container = (RelativeLayout) rootView;
    return new DetailPicItemBinding(container, ivPic, container);
  }
}
