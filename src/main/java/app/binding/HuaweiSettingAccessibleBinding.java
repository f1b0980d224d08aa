/*
 * Binds a settings-guidance screen layout to a typed holder; the screen has a start button, a back
 * icon and three text views. inflate builds the tree from its layout resource and passes the root
 * to bind, which resolves the five children by id in a fixed order. The holder is returned only if
 * all five are present; otherwise a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class HuaweiSettingAccessibleBinding implements ViewBinding {
  /**
   * LinearLayout root, which getRoot returns; it is not looked up by id, only cast from the view
   * that bind receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStartSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView picHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Plain field assignment with no checks; bind is the path that ensures each argument is
   * non-null.
   */
  public HuaweiSettingAccessibleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartSetting, @NonNull ImageView ivBack, @NonNull TextView picHintText,
      @NonNull TextView secondHintText, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnStartSetting = btnStartSetting;
    this.ivBack = ivBack;
    this.picHintText = picHintText;
    this.secondHintText = secondHintText;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiSettingAccessibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiSettingAccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false); when attachToParent is true this method adds the
    // root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.huawei_setting_accessible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiSettingAccessibleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break leaves it with id still set to the failed lookup, which skips the
    // constructor call at its end.
    missingId: {
      id = R.id.btn_start_setting;
      Button btnStartSetting = ViewBindings.findChildViewById(rootView, R.id.btn_start_setting);
      if (btnStartSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // iv_back is the same id the main screen binding looks up. The search is confined to this
      // rootView's subtree, so only a view inside this layout can match.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_hint_text;
      TextView picHintText = ViewBindings.findChildViewById(rootView, R.id.pic_hint_text);
      if (picHintText == null) {
        break missingId;
      }

      id = R.id.second_hint_text;
      TextView secondHintText = ViewBindings.findChildViewById(rootView, R.id.second_hint_text);
      if (secondHintText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      return new HuaweiSettingAccessibleBinding((LinearLayout) rootView, btnStartSetting, ivBack,
          picHintText, secondHintText, tvConfirm);
    }
    // For a missing tv_confirm, the message is "Missing required view with ID: " followed by the
    // resource's full name ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
