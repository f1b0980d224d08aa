package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.MyViewPager;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds friend_browse_layout. root and rootView are the same RelativeLayout, while frg_browse and
 * rv_vp_browse are separate child views.
 */
public final class FriendBrowseBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final RelativeLayout frgBrowse;

  @n0_2
  public final ImageView ivSelect;

  @n0_2
  public final RecyclerView rvBrowseMarker;

  @n0_2
  public final RelativeLayout rvVpBrowse;

  @n0_2
  public final RelativeLayout root;

  @n0_2
  public final MyViewPager vpPreviewMarker;

  public FriendBrowseBinding(@n0_2 RelativeLayout rootView, @n0_2 RelativeLayout frgBrowse,
      @n0_2 ImageView ivSelect, @n0_2 RecyclerView rvBrowseMarker,
      @n0_2 RelativeLayout rvVpBrowse, @n0_2 RelativeLayout root,
      @n0_2 MyViewPager vpPreviewMarker) {
    this.rootView = rootView;
    this.frgBrowse = frgBrowse;
    this.ivSelect = ivSelect;
    this.rvBrowseMarker = rvBrowseMarker;
    this.rvVpBrowse = rvVpBrowse;
    this.root = root;
    this.vpPreviewMarker = vpPreviewMarker;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static FriendBrowseBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static FriendBrowseBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.friend_browse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static FriendBrowseBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null one ends the block.
    missingId: {
      id = R.id.frg_browse;
      RelativeLayout frgBrowse = (RelativeLayout) d_2.a(rootView, id);
      if (frgBrowse == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) d_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_browse_marker;
      RecyclerView rvBrowseMarker = (RecyclerView) d_2.a(rootView, id);
      if (rvBrowseMarker == null) {
        break missingId;
      }

      id = R.id.rv_vp_browse;
      RelativeLayout rvVpBrowse = (RelativeLayout) d_2.a(rootView, id);
      if (rvVpBrowse == null) {
        break missingId;
      }

      // The root is cast here, before vp_preview_marker is looked up. A root of another type
      // therefore throws ClassCastException even if that view is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vp_preview_marker;
      // The found view must be a MyViewPager, or this cast throws.
      MyViewPager vpPreviewMarker = (MyViewPager) d_2.a(rootView, id);
      if (vpPreviewMarker == null) {
        break missingId;
      }

      return new FriendBrowseBinding((RelativeLayout) rootView, frgBrowse, ivSelect, rvBrowseMarker,
          rvVpBrowse, root, vpPreviewMarker);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
