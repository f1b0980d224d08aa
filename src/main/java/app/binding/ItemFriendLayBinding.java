/*
 * Binds a list-item layout with a head image, a marker image and two text views under a
 * RelativeLayout root. bind resolves each child by id and the constructor stores them; inflate is
 * the entry point when starting from a LayoutInflater. Field names do not follow the ids: tvDesc
 * comes from item_des_text, ivHead from item_headimg, ivNewPoint from item_newpoint and tvTitle
 * from item_title_text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ItemFriendLayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNewPoint;

  @NonNull
  public final TextView tvTitle;

  public ItemFriendLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
      @NonNull ImageView ivHead, @NonNull ImageView ivNewPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.ivHead = ivHead;
    this.ivNewPoint = ivNewPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView attaches afterwards so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_friend_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLayBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the order item_des_text, item_headimg, item_newpoint, item_title_text, and
    // the first one that comes back null decides which id the exception names.
    missingId: {
      id = R.id.item_des_text;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.item_headimg;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.item_newpoint;
      ImageView ivNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPoint == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root gives ClassCastException rather
      // than the missing-view exception.
      return new ItemFriendLayBinding((RelativeLayout) rootView, tvDesc, ivHead, ivNewPoint,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
