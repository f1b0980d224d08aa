/*
 * Binds the popu_friend_buttom layout, a LinearLayout that holds three menu entries, each a
 * LinearLayout with its own ImageView and TextView. The nine fields come in groups of three,
 * numbered 1 to 3 by entry. bind looks them up entry by entry, container first, then image, then
 * text, and throws on the first missing id; both inflate overloads reach the same bind. The root
 * itself is not looked up but cast to LinearLayout.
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

public final class PopuFriendButtomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Container of the first entry; its image and text are found by their own ids searched from the
   * root, not through this view, so bind does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout buttonMenu1;

  @NonNull
  public final ImageView buttonMenu1Img;

  @NonNull
  public final TextView buttonMenu1Txt;

  @NonNull
  public final LinearLayout buttonMenu2;

  @NonNull
  public final ImageView buttonMenu2Img;

  @NonNull
  public final TextView buttonMenu2Txt;

  @NonNull
  public final LinearLayout buttonMenu3;

  @NonNull
  public final ImageView buttonMenu3Img;

  @NonNull
  public final TextView buttonMenu3Txt;

  /**
   * Takes the nine views in entry order, container, image and text for entries 1, 2 and 3;
   * swapping two arguments of the same type compiles but binds the wrong views.
   */
  public PopuFriendButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMenu1, @NonNull ImageView buttonMenu1Img,
      @NonNull TextView buttonMenu1Txt, @NonNull LinearLayout buttonMenu2,
      @NonNull ImageView buttonMenu2Img, @NonNull TextView buttonMenu2Txt,
      @NonNull LinearLayout buttonMenu3, @NonNull ImageView buttonMenu3Img,
      @NonNull TextView buttonMenu3Txt) {
    this.rootView = rootView;
    this.buttonMenu1 = buttonMenu1;
    this.buttonMenu1Img = buttonMenu1Img;
    this.buttonMenu1Txt = buttonMenu1Txt;
    this.buttonMenu2 = buttonMenu2;
    this.buttonMenu2Img = buttonMenu2Img;
    this.buttonMenu2Txt = buttonMenu2Txt;
    this.buttonMenu3 = buttonMenu3;
    this.buttonMenu3Img = buttonMenu3Img;
    this.buttonMenu3Txt = buttonMenu3Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuFriendButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFriendButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and any attaching is done once by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_friend_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFriendButtomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before every lookup, so the label break always leaves it naming the view
      // that was just not found.
      id = R.id.button_menu_1;
      LinearLayout buttonMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu1 == null) {
        break missingId;
      }

      id = R.id.button_menu_1_img;
      ImageView buttonMenu1Img = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu1Img == null) {
        break missingId;
      }

      id = R.id.button_menu_1_txt;
      TextView buttonMenu1Txt = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu1Txt == null) {
        break missingId;
      }

      id = R.id.button_menu_2;
      LinearLayout buttonMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu2 == null) {
        break missingId;
      }

      id = R.id.button_menu_2_img;
      ImageView buttonMenu2Img = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu2Img == null) {
        break missingId;
      }

      id = R.id.button_menu_2_txt;
      TextView buttonMenu2Txt = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu2Txt == null) {
        break missingId;
      }

      id = R.id.button_menu_3;
      LinearLayout buttonMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu3 == null) {
        break missingId;
      }

      id = R.id.button_menu_3_img;
      ImageView buttonMenu3Img = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu3Img == null) {
        break missingId;
      }

      id = R.id.button_menu_3_txt;
      TextView buttonMenu3Txt = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu3Txt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopuFriendButtomBinding((LinearLayout) rootView, buttonMenu1, buttonMenu1Img,
          buttonMenu1Txt, buttonMenu2, buttonMenu2Img, buttonMenu2Txt, buttonMenu3, buttonMenu3Img,
          buttonMenu3Txt);
    }
    // If entry 2's image is missing, the first four lookups pass, id is R.id.button_menu_2_img,
    // and the message ends with id/button_menu_2_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
