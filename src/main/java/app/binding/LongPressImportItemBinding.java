/*
 * Binds long_press_import_item, a FrameLayout root with a CheckBox, an ImageView, a RelativeLayout
 * and a time TextView. bind looks up four child ids in order and throws, naming the first one that
 * is absent. The root itself is bound twice, as rootView and as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LongPressImportItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView imageView;

  /**
   * Not the root: this view is found by the rl id somewhere under the FrameLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Alias of rootView, taken by cast, with no id of its own to check.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTime;

  public LongPressImportItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView imageView, @NonNull RelativeLayout rl, @NonNull FrameLayout root,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.imageView = imageView;
    this.rl = rl;
    this.root = root;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressImportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.long_press_import_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressImportItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // This layout uses the same id constant as the ImageView in spinner_item_layout. Each
      // binding searches only its own root, so the shared id does not clash.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Taken from the root by cast, so id is not changed. The tv_time step sets id again before
      // its own check.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: if cb_check, imageView and rl are present but tv_time is absent, bind breaks with
      // id = R.id.tv_time, and this line is never reached.
      return new LongPressImportItemBinding((FrameLayout) rootView, cbCheck, imageView, rl, root,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
