/*
 * Binds the share_dialog layout under a RelativeLayout root: six share item includes, each wrapped
 * in a ShareIncludeLayoutBinding, plus three LinearLayout containers and a title text. bind finds
 * each include by ID and binds it at once with ShareIncludeLayoutBinding.bind, then resolves the
 * containers and the title. The binding is built only when all ten lookups succeed. On the first
 * missing ID it throws a NullPointerException with that ID's resource name, and both inflate
 * overloads route every inflated root through the same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The six item fields share one nested binding type, so each item's inner views are reached the
   * same way through its own binding.
   */
  @NonNull
  public final ShareIncludeLayoutBinding itemQq;

  @NonNull
  public final ShareIncludeLayoutBinding itemSina;

  @NonNull
  public final ShareIncludeLayoutBinding itemTiktok;

  @NonNull
  public final ShareIncludeLayoutBinding itemVxFrd;

  @NonNull
  public final ShareIncludeLayoutBinding itemVxZone;

  @NonNull
  public final ShareIncludeLayoutBinding itemXhs;

  /**
   * This field is bound from the ID iv_cancel, not from a name matching the field, so a missing
   * cancel container is reported as iv_cancel.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only; it does no lookups or null checks, which bind performs before calling
   * it.
   */
  public ShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareIncludeLayoutBinding itemQq, @NonNull ShareIncludeLayoutBinding itemSina,
      @NonNull ShareIncludeLayoutBinding itemTiktok, @NonNull ShareIncludeLayoutBinding itemVxFrd,
      @NonNull ShareIncludeLayoutBinding itemVxZone, @NonNull ShareIncludeLayoutBinding itemXhs,
      @NonNull LinearLayout cancelLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemQq = itemQq;
    this.itemSina = itemSina;
    this.itemTiktok = itemTiktok;
    this.itemVxFrd = itemVxFrd;
    this.itemVxZone = itemVxZone;
    this.itemXhs = itemXhs;
    this.cancelLayout = cancelLayout;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the dialog layout itself, which bind casts to
    // RelativeLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each include is bound right after it is found, so a failure inside a nested bind stops the
      // method before the remaining IDs are looked up.
      id = R.id.item_qq;
      View itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemQq = ShareIncludeLayoutBinding.bind(itemQq);

      id = R.id.item_sina;
      View itemSina = ViewBindings.findChildViewById(rootView, id);
      if (itemSina == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemSina = ShareIncludeLayoutBinding.bind(itemSina);

      id = R.id.item_tiktok;
      View itemTiktok = ViewBindings.findChildViewById(rootView, id);
      if (itemTiktok == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemTiktok = ShareIncludeLayoutBinding.bind(itemTiktok);

      id = R.id.item_vx_frd;
      View itemVxFrd = ViewBindings.findChildViewById(rootView, id);
      if (itemVxFrd == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemVxFrd = ShareIncludeLayoutBinding.bind(itemVxFrd);

      id = R.id.item_vx_zone;
      View itemVxZone = ViewBindings.findChildViewById(rootView, id);
      if (itemVxZone == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemVxZone = ShareIncludeLayoutBinding.bind(itemVxZone);

      id = R.id.item_xhs;
      View itemXhs = ViewBindings.findChildViewById(rootView, id);
      if (itemXhs == null) {
        break missingId;
      }
      ShareIncludeLayoutBinding binding_itemXhs = ShareIncludeLayoutBinding.bind(itemXhs);

      // After the six includes, the plain containers and the title are looked up directly, with no
      // nested binding.
      id = R.id.iv_cancel;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several of them share the
      // ShareIncludeLayoutBinding and LinearLayout types, so a swap would still compile.
      return new ShareDialogBinding((RelativeLayout) rootView, binding_itemQq, binding_itemSina,
          binding_itemTiktok, binding_itemVxFrd, binding_itemVxZone, binding_itemXhs, cancelLayout,
          llBottom, llTop, tvTitle);
    }
    // id still holds the failed lookup. For example, if item_tiktok is absent, the first two
    // includes were already bound and the message names item_tiktok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
