/*
 * Binds the phone login screen. inflate builds activity_phone_login, and bind finds eight views
 * under its root: btnGetCode, two buttons, a check box, code and phone edit texts, an icon and a
 * policy text. bind keeps them in final fields beside the root LinearLayout. It stops at the first
 * id it cannot find and throws a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is typed TextView, so any TextView under btn_get_code satisfies the lookup; a
   * Button also qualifies, since Button extends TextView.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginFast;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPolicy;

  public PhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull Button btnLogin, @NonNull Button btnLoginFast, @NonNull CheckBox cbCheck,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull ImageView ivIcon,
      @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnLoginFast = btnLoginFast;
    this.cbCheck = cbCheck;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivIcon = ivIcon;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the screen root, which bind searches; parent only
    // supplies layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The lookups run in this order. If edt_code and edt_phone are both absent, the message
      // names edt_code.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_fast;
      Button btnLoginFast = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFast == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout throws ClassCastException even
      // after all eight views were found.
      return new PhoneLoginBinding((LinearLayout) rootView, btnGetCode, btnLogin, btnLoginFast,
          cbCheck, edtCode, edtPhone, ivIcon, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
