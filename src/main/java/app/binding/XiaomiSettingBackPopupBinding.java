/*
 * Binds the back popup layout, a LinearLayout root with a start-setting button, a back image, two
 * hint text views and a confirm text view. Either inflate overload inflates the tree detached and
 * passes its root to bind. bind looks up the five ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The fields and lookups are the same as in the
 * auto app binding, but the tree comes from a different layout.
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

public final class XiaomiSettingBackPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button startSettingButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView picHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView confirmText;

  /**
   * No checks here; only bind guarantees every reference is a found view.
   */
  public XiaomiSettingBackPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button startSettingButton, @NonNull ImageView backIcon,
      @NonNull TextView picHintText, @NonNull TextView secondHintText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.startSettingButton = startSettingButton;
    this.backIcon = backIcon;
    this.picHintText = picHintText;
    this.secondHintText = secondHintText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaomiSettingBackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaomiSettingBackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.xiaomi_setting_back_popup, parent, false);
    // Needs a non-null parent whenever the flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaomiSettingBackPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found and later ids are never checked.
    missingId: {
      id = R.id.btn_start_setting;
      Button startSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (startSettingButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.pic_hint_text;
      // The cast to TextView happens at this assignment, so a view of another type under this id
      // throws ClassCastException instead of the missing-view exception.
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
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only once all five lookups have succeeded.
      return new XiaomiSettingBackPopupBinding((LinearLayout) rootView, startSettingButton,
          backIcon, picHintText, secondHintText, confirmText);
    }
    // Example: a layout without tv_confirm passes the first four lookups, leaves id at
    // R.id.tv_confirm, and the message ends with id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
