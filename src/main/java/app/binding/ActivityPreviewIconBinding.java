/*
 * Holds typed references to the root RelativeLayout and nine child views of the
 * activity_preview_icon layout: two check boxes, a CustomImageView, two image views, two inner
 * relative layouts and two text views. The inflate overloads build the view tree from
 * R.layout.activity_preview_icon and pass it to bind. bind looks up every child by id and returns
 * one binding holding them all, or throws NullPointerException naming the first id it could not
 * find. All fields are final, so a binding keeps the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox cbPic;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CustomImageView picture;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout picDirLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView editText;

  /**
   * Stores each view as given. Callers normally come through bind, which passes only views it has
   * already checked are non-null.
   */
  public ActivityPreviewIconBinding(@NonNull RelativeLayout root, @NonNull CheckBox cbPic,
      @NonNull CheckBox cbSelect, @NonNull CustomImageView picture, @NonNull ImageView backImage,
      @NonNull ImageView testImage, @NonNull RelativeLayout container,
      @NonNull RelativeLayout picDirLayout, @NonNull TextView confirmText,
      @NonNull TextView editText) {
    this.root = root;
    this.cbPic = cbPic;
    this.cbSelect = cbSelect;
    this.picture = picture;
    this.backImage = backImage;
    this.testImage = testImage;
    this.container = container;
    this.picDirLayout = picDirLayout;
    this.confirmText = confirmText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in a fixed order from cb_pic to tv_edit, and id is overwritten before each one, so
   * when several views are absent only the first in that order is named. rootView must itself be a
   * RelativeLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityPreviewIconBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.cb_pic;
      CheckBox cbPic = ViewBindings.findChildViewById(rootView, id);
      if (cbPic == null) {
        break missingId;
      }
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }
      id = R.id.civ_pic;
      CustomImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.iv_test;
      ImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }
      id = R.id.rl;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.rl_pic_dir;
      RelativeLayout picDirLayout = ViewBindings.findChildViewById(rootView, id);
      if (picDirLayout == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      return new ActivityPreviewIconBinding((RelativeLayout) rootView, cbPic, cbSelect, picture,
          backImage, testImage, container, picDirLayout, confirmText, editText);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the inflated
   * root is returned directly. Attaching is done separately with addView, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityPreviewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityPreviewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
