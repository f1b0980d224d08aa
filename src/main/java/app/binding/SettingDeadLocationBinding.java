/*
 * Binds the setting_dead_location layout under a LinearLayout root: two CustomItemView rows, a
 * back icon, a confirm text and two description texts. inflate produces the root and passes it to
 * bind. bind resolves the six children in order and returns a binding only when every one is
 * present. The first absent ID is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomItemView;

public final class SettingDeadLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomItemView civAppManage;

  @NonNull
  public final CustomItemView civLocationAllow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvSecondDesc;

  /**
   * Accepts the views without checking them; only bind makes sure each one is non-null before
   * calling it.
   */
  public SettingDeadLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civAppManage, @NonNull CustomItemView civLocationAllow,
      @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull TextView tvFirstDesc,
      @NonNull TextView tvSecondDesc) {
    this.rootView = rootView;
    this.civAppManage = civAppManage;
    this.civLocationAllow = civLocationAllow;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvFirstDesc = tvFirstDesc;
    this.tvSecondDesc = tvSecondDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDeadLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDeadLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflated root as the view given to bind. When attachToParent
    // is true, the root is added to parent afterward, so parent must not be null then.
    View root = inflater.inflate(R.layout.setting_dead_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDeadLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The two custom rows are checked first. The assignment casts each result to CustomItemView,
      // so a view of another type under this ID fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.civ_app_manage;
      CustomItemView civAppManage = ViewBindings.findChildViewById(rootView, id);
      if (civAppManage == null) {
        break missingId;
      }

      id = R.id.civ_location_allow;
      CustomItemView civLocationAllow = ViewBindings.findChildViewById(rootView, id);
      if (civLocationAllow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      TextView tvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      id = R.id.tv_second_desc;
      TextView tvSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SettingDeadLocationBinding((LinearLayout) rootView, civAppManage, civLocationAllow,
          ivBack, tvConfirm, tvFirstDesc, tvSecondDesc);
    }
    // Only a break reaches here. For example, if tv_second_desc alone is missing, all five earlier
    // lookups passed and id names tv_second_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
