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

import e.n0_2;
import e.p0_2;
import v6.c_2;
import v6.d_2;

/**
 * Binds long_press_import_item. The root field and rootView are the same FrameLayout.
 */
public final class LongPressImportItemBinding implements c_2 {
  @n0_2
  public final FrameLayout rootView;

  @n0_2
  public final CheckBox cbCheck;

  @n0_2
  public final ImageView imageView;

  @n0_2
  public final RelativeLayout rl;

  @n0_2
  public final FrameLayout root;

  @n0_2
  public final TextView tvTime;

  public LongPressImportItemBinding(@n0_2 FrameLayout rootView, @n0_2 CheckBox cbCheck,
      @n0_2 ImageView imageView, @n0_2 RelativeLayout rl, @n0_2 FrameLayout root,
      @n0_2 TextView tvTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.imageView = imageView;
    this.rl = rl;
    this.root = root;
    this.tvTime = tvTime;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static LongPressImportItemBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static LongPressImportItemBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the view is attached below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.long_press_import_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static LongPressImportItemBinding bind(@n0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup ends the block, so later ids are not tried.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) d_2.a(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) d_2.a(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // root is the bound view itself rather than a child lookup, so it needs no null check.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = (TextView) d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a FrameLayout.
      return new LongPressImportItemBinding((FrameLayout) rootView, cbCheck, imageView, rl, root,
          tvTime);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
