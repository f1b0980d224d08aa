/*
 * Gives typed access to the popu_buttom layout, a LinearLayout root holding four menu entries,
 * each made of a LinearLayout, an ImageView and a TextView. inflate builds the tree from that
 * layout and hands it to bind. bind looks up all twelve children by id, entry by entry, and builds
 * the binding only if every one is found. The fields group in threes by index, so code that treats
 * the menu as a list must pair buttonMenuN, buttonMenuNImg and buttonMenuNTxt with the same N.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for <code>popu_buttom.xml</code>. */
public final class PopupBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Container for the first entry; its image and label follow as buttonMenu1Img and
   * buttonMenu1Txt.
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

  @NonNull
  public final LinearLayout buttonMenu4;

  @NonNull
  public final ImageView buttonMenu4Img;

  @NonNull
  public final TextView buttonMenu4Txt;

  /**
   * Thirteen views in fixed order: root, then for each entry 1 to 4 its container, image and text;
   * swapping two arguments of the same type would compile but bind the wrong views.
   */
  public PopupBottomBinding(@NonNull LinearLayout root, @NonNull LinearLayout buttonMenu1,
      @NonNull ImageView buttonMenu1Img, @NonNull TextView buttonMenu1Txt,
      @NonNull LinearLayout buttonMenu2, @NonNull ImageView buttonMenu2Img,
      @NonNull TextView buttonMenu2Txt, @NonNull LinearLayout buttonMenu3,
      @NonNull ImageView buttonMenu3Img, @NonNull TextView buttonMenu3Txt,
      @NonNull LinearLayout buttonMenu4, @NonNull ImageView buttonMenu4Img,
      @NonNull TextView buttonMenu4Txt) {
    this.root = root;
    this.buttonMenu1 = buttonMenu1;
    this.buttonMenu1Img = buttonMenu1Img;
    this.buttonMenu1Txt = buttonMenu1Txt;
    this.buttonMenu2 = buttonMenu2;
    this.buttonMenu2Img = buttonMenu2Img;
    this.buttonMenu2Txt = buttonMenu2Txt;
    this.buttonMenu3 = buttonMenu3;
    this.buttonMenu3Img = buttonMenu3Img;
    this.buttonMenu3Txt = buttonMenu3Txt;
    this.buttonMenu4 = buttonMenu4;
    this.buttonMenu4Img = buttonMenu4Img;
    this.buttonMenu4Txt = buttonMenu4Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.popu_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so with several ids missing the first one reached from entry 1
    // through 4 is the one reported.
    missingId: {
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

      // Second entry: container, image, text, checked the same way as the first.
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

      id = R.id.button_menu_4;
      LinearLayout buttonMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu4 == null) {
        break missingId;
      }

      id = R.id.button_menu_4_img;
      ImageView buttonMenu4Img = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu4Img == null) {
        break missingId;
      }

      id = R.id.button_menu_4_txt;
      TextView buttonMenu4Txt = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu4Txt == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups broke out; the root must be a LinearLayout
      // for the cast.
      return new PopupBottomBinding((LinearLayout) rootView, buttonMenu1, buttonMenu1Img,
          buttonMenu1Txt, buttonMenu2, buttonMenu2Img, buttonMenu2Txt, buttonMenu3, buttonMenu3Img,
          buttonMenu3Txt, buttonMenu4, buttonMenu4Img, buttonMenu4Txt);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
