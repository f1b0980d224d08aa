/*
 * Gives typed access to the views of the browse_marker_item layout, a RelativeLayout root with two
 * ImageViews. Both inflate overloads end in bind, which looks up each child by id. A binding is
 * returned only when every required view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowseMarkerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoPic;

  @NonNull
  public final ImageView ivPic;

  public BrowseMarkerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoPic,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivNoPic = ivNoPic;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have nothing to resolve against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added at most once, by the addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.browse_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseMarkerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_no_pic;
      ImageView ivNoPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BrowseMarkerItemBinding((RelativeLayout) rootView, ivNoPic, ivPic);
    }
    // Example: if iv_no_pic is found but iv_pic is not, id still holds R.id.iv_pic here, so the
    // message names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
