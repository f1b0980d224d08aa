package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import v6.ViewBinding;
import v6.ViewBindings;

/**
 * Binding for a layout holding a count and a name text view. Both children are required.
 */
public final class CountNameBinding implements ViewBinding {
  @e.NonNull
  public final LinearLayout rootView;

  @e.NonNull
  public final TextView tvCount;

  @e.NonNull
  public final TextView tvName;

  public CountNameBinding(@e.NonNull LinearLayout rootView, @e.NonNull TextView tvCount,
      @e.NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @e.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.NonNull
  public static CountNameBinding inflate(@e.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.NonNull
  public static CountNameBinding inflate(@e.NonNull LayoutInflater inflater,
      @e.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.NonNull
  public static CountNameBinding bind(@e.NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.ViewId.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.ViewId.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CountNameBinding((LinearLayout) rootView, tvCount, tvName);
    }
    // id holds the lookup that returned null, so the message names that resource. For example, it
    // is tv_name when tv_count was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
