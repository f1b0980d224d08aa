/*
 * Gives typed access to the huawei_setting_auto_app layout, whose LinearLayout root contains a
 * button, a back image and four text views. Callers get an instance through inflate, which creates
 * the tree from that layout and passes it to bind, or by calling bind on a tree already inflated.
 * bind looks up the six children by id in the order of its steps and throws on the first one not
 * found, so it never returns a binding with an unresolved child.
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

/** ViewBinding for <code>huawei_setting_auto_app.xml</code>. */
public final class HuaweiSettingAutoAppBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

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

  public HuaweiSettingAutoAppBinding(@NonNull LinearLayout root, @NonNull Button btnStartSetting,
      @NonNull ImageView ivBack, @NonNull TextView picDownText, @NonNull TextView picHintText,
      @NonNull TextView secondHintText, @NonNull TextView tvConfirm) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static HuaweiSettingAutoAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiSettingAutoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching waits for the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.huawei_setting_auto_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiSettingAutoAppBinding bind(@NonNull View rootView) {
    int id;
    // On any break the code below the block runs, using the id last assigned.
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

      // All six children were found; the root cast requires a LinearLayout at the top of the tree.
      return new HuaweiSettingAutoAppBinding((LinearLayout) rootView, btnStartSetting, ivBack,
          picDownText, picHintText, secondHintText, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
