/*
 * Binds the bottom_view_window layout under a RelativeLayout root: four included item views
 * wrapped in IncludeItemBinding objects, a LinearLayout container and a text view. bind finds each
 * include by its include ID and binds it at once with IncludeItemBinding.bind before moving on,
 * then resolves the container and the text view. If any of the six lookups fails, bind stops there
 * and throws a NullPointerException naming the absent ID.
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

public final class BottomViewWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of the four include fields is a nested binding, so its inner views are reached through it
   * rather than directly from this class.
   */
  @NonNull
  public final IncludeItemBinding classify;

  @NonNull
  public final IncludeItemBinding delete;

  @NonNull
  public final IncludeItemBinding info;

  @NonNull
  public final IncludeItemBinding share;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvPut;

  public BottomViewWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeItemBinding classify, @NonNull IncludeItemBinding delete,
      @NonNull IncludeItemBinding info, @NonNull IncludeItemBinding share,
      @NonNull LinearLayout llContainer, @NonNull TextView tvPut) {
    this.rootView = rootView;
    this.classify = classify;
    this.delete = delete;
    this.info = info;
    this.share = share;
    this.llContainer = llContainer;
    this.tvPut = tvPut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout, which bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_view_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The include is looked up by the ID given on its include tag, then bound as a whole.
      // Anything thrown by the nested bind propagates before the later IDs are checked.
      id = R.id.include_classify;
      View classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }
      IncludeItemBinding binding_classify = IncludeItemBinding.bind(classify);

      id = R.id.include_delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }
      IncludeItemBinding binding_delete = IncludeItemBinding.bind(delete);

      id = R.id.include_info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      IncludeItemBinding binding_info = IncludeItemBinding.bind(info);

      id = R.id.include_share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      IncludeItemBinding binding_share = IncludeItemBinding.bind(share);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_put;
      TextView tvPut = ViewBindings.findChildViewById(rootView, id);
      if (tvPut == null) {
        break missingId;
      }

      return new BottomViewWindowBinding((RelativeLayout) rootView, binding_classify, binding_delete,
          binding_info, binding_share, llContainer, tvPut);
    }
    // id holds whichever lookup broke out last. For example, it is include_info if the info
    // include is absent, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
