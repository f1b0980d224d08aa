package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds spinner_item_layout. rl and rootView refer to the same RelativeLayout.
 */
public final class SpinnerItemBinding implements c_2 {
  @n0_2
  public final RelativeLayout rootView;

  @n0_2
  public final ImageView imageView;

  @n0_2
  public final ImageView ivChecked;

  @n0_2
  public final RelativeLayout rl;

  @n0_2
  public final TextView tvFileCount;

  @n0_2
  public final TextView tvFileDir;

  public SpinnerItemBinding(@n0_2 RelativeLayout rootView, @n0_2 ImageView imageView,
      @n0_2 ImageView ivChecked, @n0_2 RelativeLayout rl, @n0_2 TextView tvFileCount,
      @n0_2 TextView tvFileDir) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivChecked = ivChecked;
    this.rl = rl;
    this.tvFileCount = tvFileCount;
    this.tvFileDir = tvFileDir;
  }

  @Override
  @n0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static SpinnerItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static SpinnerItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is attached below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static SpinnerItemBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup ends the block, so only that id is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) d_2.a(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // This cast runs before tv_file_count and tv_file_dir are looked up. A root of another type
      // therefore throws ClassCastException even if those views are also missing.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_file_count;
      TextView tvFileCount = (TextView) d_2.a(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_file_dir;
      TextView tvFileDir = (TextView) d_2.a(rootView, id);
      if (tvFileDir == null) {
        break missingId;
      }

      return new SpinnerItemBinding((RelativeLayout) rootView, imageView, ivChecked, rl,
          tvFileCount, tvFileDir);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
