/*
 * Holds typed references to the views of the activity_newtrip layout, so callers reach its two
 * text buttons, input field, icon and two colour swatches with their containers without repeated
 * id lookups. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind checks every required
 * child before the constructor runs, so a binding it returns never carries a null field. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ActivityNewtripBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; every other field is a descendant of it found by id in
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout colorDoneLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout colorUndoneLayout;

  @NonNull
  public final View doneColor;

  @NonNull
  public final EditText inputTxt;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final View undoneColor;

  /**
   * Only stores the given views and does no lookup or check, so any caller other than bind must
   * pass views that really match the layout.
   */
  public ActivityNewtripBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull LinearLayout colorDoneLayout,
      @NonNull LinearLayout colorLayout, @NonNull LinearLayout colorUndoneLayout,
      @NonNull View doneColor, @NonNull EditText inputTxt, @NonNull ImageView topIcon,
      @NonNull View undoneColor) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.colorDoneLayout = colorDoneLayout;
    this.colorLayout = colorLayout;
    this.colorUndoneLayout = colorUndoneLayout;
    this.doneColor = doneColor;
    this.inputTxt = inputTxt;
    this.topIcon = topIcon;
    this.undoneColor = undoneColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it; attaching is
    // left to the next step so the view is added once. If attachToParent is true, parent must not
    // be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_newtrip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewtripBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // of the view that was not found.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.color_done_lay;
      LinearLayout colorDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorDoneLayout == null) {
        break missingId;
      }

      id = R.id.color_lay;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_undone_lay;
      LinearLayout colorUndoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorUndoneLayout == null) {
        break missingId;
      }

      id = R.id.done_color;
      View doneColor = ViewBindings.findChildViewById(rootView, id);
      if (doneColor == null) {
        break missingId;
      }

      id = R.id.input_txt;
      EditText inputTxt = ViewBindings.findChildViewById(rootView, id);
      if (inputTxt == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.undone_color;
      View undoneColor = ViewBindings.findChildViewById(rootView, id);
      if (undoneColor == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNewtripBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          colorDoneLayout, colorLayout, colorUndoneLayout, doneColor, inputTxt, topIcon,
          undoneColor);
    }
    // getResourceName turns the numeric id into its package:type/name form, so if the first lookup
    // fails the message ends with id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
