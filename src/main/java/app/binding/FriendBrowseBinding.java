/*
 * Binds the friend_browse_layout tree: a RelativeLayout root holding a selection image, a marker
 * RecyclerView, a MyViewPager and two nested RelativeLayouts. Inflation always goes through bind.
 * bind resolves five child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The root view is exposed twice, as rootView and as root,
 * and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.MyViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendBrowseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frgBrowse;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvBrowseMarker;

  @NonNull
  public final RelativeLayout rvVpBrowse;

  /**
   * Same object as rootView. bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MyViewPager vpPreviewMarker;

  public FriendBrowseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout frgBrowse,
      @NonNull ImageView ivSelect, @NonNull RecyclerView rvBrowseMarker,
      @NonNull RelativeLayout rvVpBrowse, @NonNull RelativeLayout root,
      @NonNull MyViewPager vpPreviewMarker) {
    this.rootView = rootView;
    this.frgBrowse = frgBrowse;
    this.ivSelect = ivSelect;
    this.rvBrowseMarker = rvBrowseMarker;
    this.rvVpBrowse = rvVpBrowse;
    this.root = root;
    this.vpPreviewMarker = vpPreviewMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done separately, so attachToParent
    // false never adds the view.
    View root = inflater.inflate(R.layout.friend_browse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendBrowseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frg_browse;
      RelativeLayout frgBrowse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgBrowse == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_browse_marker;
      RecyclerView rvBrowseMarker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBrowseMarker == null) {
        break missingId;
      }

      id = R.id.rv_vp_browse;
      RelativeLayout rvVpBrowse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvVpBrowse == null) {
        break missingId;
      }

      // No lookup is done for root, so id still holds R.id.rv_vp_browse. If this cast fails, it
      // throws ClassCastException, not the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.vp_preview_marker;
      MyViewPager vpPreviewMarker = (MyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPreviewMarker == null) {
        break missingId;
      }

      // Example: a layout without vp_preview_marker passes the first four checks. It then breaks
      // with id = R.id.vp_preview_marker, and the message names that id.
      return new FriendBrowseBinding((RelativeLayout) rootView, frgBrowse, ivSelect, rvBrowseMarker,
          rvVpBrowse, root, vpPreviewMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
