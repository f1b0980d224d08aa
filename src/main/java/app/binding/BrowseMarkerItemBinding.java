package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrinex.zainaer.R;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds browse_marker_item, holding the two image views iv_no_pic and iv_pic.
 */
public final class BrowseMarkerItemBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final ImageView ivNoPic;

  @n0_2
  public final ImageView ivPic;

  public BrowseMarkerItemBinding(@n0_2 RelativeLayout rootView, @n0_2 ImageView ivNoPic,
      @n0_2 ImageView ivPic) {
    this.rootView = rootView;
    this.ivNoPic = ivNoPic;
    this.ivPic = ivPic;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static BrowseMarkerItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static BrowseMarkerItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static BrowseMarkerItemBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_no_pic is missing, iv_pic is never tried.
    missingId: {
      id = R.id.iv_no_pic;
      ImageView ivNoPic = (ImageView) d_2.a(rootView, id);
      if (ivNoPic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) d_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a RelativeLayout.
      return new BrowseMarkerItemBinding((RelativeLayout) rootView, ivNoPic, ivPic);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
