package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.google.android.material.imageview.ShapeableImageView;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds name_card_item. rl and rootView refer to the same RelativeLayout.
 */
public final class NameCardItemBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final ShapeableImageView ivIcon;

  @n0_2
  public final RelativeLayout rl;

  @n0_2
  public final TextView tvName;

  public NameCardItemBinding(@n0_2 RelativeLayout rootView, @n0_2 ShapeableImageView ivIcon,
      @n0_2 RelativeLayout rl, @n0_2 TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static NameCardItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static NameCardItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.name_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static NameCardItemBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) d_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rl is the bound root rather than a lookup, so it has no null check. This cast throws
      // before tv_name is checked if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NameCardItemBinding((RelativeLayout) rootView, ivIcon, rl, tvName);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
