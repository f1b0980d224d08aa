/*
 * Gives typed access to the huawei_setting_back_popup layout, a LinearLayout root with a button, a
 * back image and three text views. It matches HuaweiSettingAutoAppBinding except that no
 * pic_down_text view is looked up. inflate creates the tree and calls bind. bind resolves five
 * children by id in a fixed order and throws, naming the id, at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for <code>huawei_setting_back_popup.xml</code>. */
public final class HuaweiSettingBackPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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
   * Takes the views as given with no null checks of its own; bind is where each view is checked
   * before this runs.
   */
  public HuaweiSettingBackPopupBinding(@NonNull LinearLayout root,
      @NonNull Button btnStartSetting, @NonNull ImageView ivBack, @NonNull TextView picHintText,
      @NonNull TextView secondHintText, @NonNull TextView tvConfirm) {
    this.root = root;
    this.btnStartSetting = btnStartSetting;
    this.ivBack = ivBack;
    this.picHintText = picHintText;
    this.secondHintText = secondHintText;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HuaweiSettingBackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiSettingBackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed through, so the inflater only
    // uses parent for layout params.
    View root = inflater.inflate(R.layout.huawei_setting_back_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiSettingBackPopupBinding bind(@NonNull View rootView) {
    int id;
    // Break exits here with id still set to the view whose lookup returned null.
    missingId: {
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

      return new HuaweiSettingBackPopupBinding((LinearLayout) rootView, btnStartSetting, ivBack,
          picHintText, secondHintText, tvConfirm);
    }
    // getResourceName gives the package, type and entry of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
