/*
 * Binds one VIP list item. inflate builds vip_adapter_item, and bind finds a plain View under
 * line_view, a content RelativeLayout and seven TextViews under the item root. The root
 * RelativeLayout is stored as both rootView and container. The lookups run in a fixed order, and
 * the first id that cannot be found ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * This is the same object as rootView; bind takes it by cast, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRmb;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  public VipItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCloud, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRmb, @NonNull TextView tvRmb, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.container = container;
    this.rlContent = rlContent;
    this.tvCloud = tvCloud;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvPriceRmb = tvPriceRmb;
    this.tvRmb = tvRmb;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the item root that bind searches, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.vip_adapter_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root needs no null check. The cast throws ClassCastException if the item root is not a
      // RelativeLayout, and that happens before rl_content is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price and tv_price_rmb are separate ids and need separate views. If only tv_price_rmb
      // is absent, the earlier lookups succeed and the message ends in id/tv_price_rmb.
      id = R.id.tv_price_rmb;
      TextView tvPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VipItemBinding((RelativeLayout) rootView, lineView, container, rlContent, tvCloud,
          tvMoney, tvPrice, tvPriceRmb, tvRmb, tvSize, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full
    // resource name, for example one ending in id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
