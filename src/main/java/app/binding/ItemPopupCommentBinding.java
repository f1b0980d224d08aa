/*
 * Binds the popup comment item layout, a LinearLayout root holding two buttons, a check box, two
 * image views and two text views. The inflate overloads build the tree detached and pass its root
 * to bind. bind resolves the seven ids in order and stops at the first absent one with a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ItemPopupCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button loginFastButton;

  @NonNull
  public final Button loginPhoneButton;

  @NonNull
  public final CheckBox secretCheckBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView policyText;

  /**
   * No checks on the references here; bind is the entry point that guarantees each one is present.
   */
  public ItemPopupCommentBinding(@NonNull LinearLayout rootView, @NonNull Button loginFastButton,
      @NonNull Button loginPhoneButton, @NonNull CheckBox secretCheckBox,
      @NonNull ImageView closeIcon, @NonNull ImageView icon, @NonNull TextView phoneText,
      @NonNull TextView policyText) {
    this.rootView = rootView;
    this.loginFastButton = loginFastButton;
    this.loginPhoneButton = loginPhoneButton;
    this.secretCheckBox = secretCheckBox;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.phoneText = phoneText;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of parent; parent only
    // guides the root's layout parameters.
    View root = inflater.inflate(R.layout.item_popup_comment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id follows the current lookup; when one returns null, the break skips construction and
    // leaves id on that view, and the code after the block turns it into the message.
    missingId: {
      id = R.id.btn_login_fast;
      Button loginFastButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFastButton == null) {
        break missingId;
      }

      id = R.id.btn_login_phone;
      Button loginPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneButton == null) {
        break missingId;
      }

      id = R.id.cb_secret;
      // The cast to CheckBox happens at this assignment, so an id bound to another view type
      // throws ClassCastException rather than the missing-view exception.
      CheckBox secretCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secretCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all seven lookups succeed.
      return new ItemPopupCommentBinding((LinearLayout) rootView, loginFastButton,
          loginPhoneButton, secretCheckBox, closeIcon, icon, phoneText, policyText);
    }
    // Example: if cb_secret is absent, the two button lookups pass, id holds R.id.cb_secret, and
    // the message ends with id/cb_secret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
