package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import v6.ViewBinding;
import v6.ViewBindings;

/**
 * Binding for the VIP list item. rootView and container refer to the same RelativeLayout.
 */
public final class VipItemBinding implements ViewBinding {
  @e.NonNull
  public final RelativeLayout rootView;

  @e.NonNull
  public final View lineView;

  @e.NonNull
  public final RelativeLayout container;

  @e.NonNull
  public final RelativeLayout rlContent;

  @e.NonNull
  public final TextView tvCloud;

  @e.NonNull
  public final TextView tvMoney;

  @e.NonNull
  public final TextView tvPrice;

  @e.NonNull
  public final TextView tvPriceRmb;

  @e.NonNull
  public final TextView tvRmb;

  @e.NonNull
  public final TextView tvSize;

  @e.NonNull
  public final TextView tvTitle;

  public VipItemBinding(@e.NonNull RelativeLayout rootView, @e.NonNull View lineView,
      @e.NonNull RelativeLayout container, @e.NonNull RelativeLayout rlContent,
      @e.NonNull TextView tvCloud, @e.NonNull TextView tvMoney, @e.NonNull TextView tvPrice,
      @e.NonNull TextView tvPriceRmb, @e.NonNull TextView tvRmb, @e.NonNull TextView tvSize,
      @e.NonNull TextView tvTitle) {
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
  @e.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static VipItemBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static VipItemBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static VipItemBinding bind(@e.NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Views are searched in the order listed and the block stops at the first null. The exception
    // names only that first missing view.
    missingId: {
      id = R.ViewId.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id stays at line_view and there is no
      // missing-view check. The cast fails with ClassCastException if the root is another layout
      // type.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewId.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.ViewId.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.ViewId.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.ViewId.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewId.tv_price_rmb;
      TextView tvPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRmb == null) {
        break missingId;
      }

      id = R.ViewId.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.ViewId.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.ViewId.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matters here. Seven TextViews follow one another, so swapping two still
      // compiles but shows text in the wrong view.
      return new VipItemBinding((RelativeLayout) rootView, lineView, container, rlContent, tvCloud,
          tvMoney, tvPrice, tvPriceRmb, tvRmb, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
