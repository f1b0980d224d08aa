/*
 * Binds spinner_item_layout, a RelativeLayout root with two ImageViews and two TextViews. bind
 * checks imageView, iv_checked, tv_file_count and tv_file_dir in that order. rl is the root
 * itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Alias of rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFileDir;

  /**
   * Public, so a binding can also be built from existing views without bind's checks. Nothing here
   * verifies that rl is rootView.
   */
  public SpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivChecked, @NonNull RelativeLayout rl, @NonNull TextView tvFileCount,
      @NonNull TextView tvFileDir) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivChecked = ivChecked;
    this.rl = rl;
    this.tvFileCount = tvFileCount;
    this.tvFileDir = tvFileDir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the view is added only through addView, and only when asked.
    View root = inflater.inflate(R.layout.spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Root cast between lookups. id keeps R.id.iv_checked here but is set to tv_file_count
      // before the next check.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_file_count;
      TextView tvFileCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tv_file_dir;
      TextView tvFileDir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileDir == null) {
        break missingId;
      }

      // Example: if iv_checked is present and tv_file_count is missing, bind breaks with id =
      // R.id.tv_file_count, and tv_file_dir is never looked up.
      return new SpinnerItemBinding((RelativeLayout) rootView, imageView, ivChecked, rl,
          tvFileCount, tvFileDir);
    }
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/tv_file_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
