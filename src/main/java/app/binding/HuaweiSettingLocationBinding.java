/*
 * Gives typed access to a LinearLayout screen with a back ImageView, a start Button, a confirm
 * TextView and three hint TextViews. Both inflate overloads inflate the same layout and pass the
 * root to bind. bind checks the six children in the order of the fields and throws a
 * NullPointerException naming the first one absent. Because checking stops at the first gap, a
 * layout missing several views reports only the earliest in that order.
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

public final class HuaweiSettingLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStartSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView picDownText;

  @NonNull
  public final TextView picHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Keeps the views exactly as passed; three of them share the TextView type, so swapping those
   * arguments still compiles but binds the wrong views.
   */
  public HuaweiSettingLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartSetting, @NonNull ImageView ivBack, @NonNull TextView picDownText,
      @NonNull TextView picHintText, @NonNull TextView secondHintText,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnStartSetting = btnStartSetting;
    this.ivBack = ivBack;
    this.picDownText = picDownText;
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
  public static HuaweiSettingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.huawei_setting_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiSettingLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the block name the failing view.
      id = R.id.btn_start_setting;
      Button btnStartSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_down_text;
      TextView picDownText = ViewBindings.findChildViewById(rootView, id);
      if (picDownText == null) {
        break missingId;
      }

      id = R.id.pic_hint_text;
      TextView picHintText = ViewBindings.findChildViewById(rootView, id);
      if (picHintText == null) {
        break missingId;
      }

      id = R.id.second_hint_text;
      TextView secondHintText = ViewBindings.findChildViewById(rootView, id);
      if (secondHintText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new HuaweiSettingLocationBinding((LinearLayout) rootView, btnStartSetting, ivBack,
          picDownText, picHintText, secondHintText, tvConfirm);
    }
    // With only tv_confirm absent, the first five lookups pass, id holds R.id.tv_confirm, and the
    // message ends with id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
