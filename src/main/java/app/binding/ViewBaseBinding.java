/*
 * Binds the view_base layout: a RelativeLayout root holding an ImageView and two LinearLayouts,
 * one for the main content and one for progress. bind finds the three children by id and fails
 * fast on the first missing one, and both inflate overloads go through it. Callers switch between
 * content, progress and the empty tip through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ViewBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView baseEmptyTip;

  @NonNull
  public final LinearLayout mainBaseLay;

  @NonNull
  public final LinearLayout mainProgress;

  /**
   * Assigns the views without any check; the two LinearLayout arguments share a type, so their
   * order is not verified.
   */
  public ViewBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseEmptyTip,
      @NonNull LinearLayout mainBaseLay, @NonNull LinearLayout mainProgress) {
    this.rootView = rootView;
    this.baseEmptyTip = baseEmptyTip;
    this.mainBaseLay = mainBaseLay;
    this.mainProgress = mainProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching with a null parent makes the addView
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set ahead of each lookup so the error path names the child that failed.
      id = R.id.base_empty_tip;
      ImageView baseEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (baseEmptyTip == null) {
        break missingId;
      }

      id = R.id.main_base_lay;
      LinearLayout mainBaseLay = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLay == null) {
        break missingId;
      }

      id = R.id.main_progress;
      LinearLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      // All three children were found by now; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ViewBaseBinding((RelativeLayout) rootView, baseEmptyTip, mainBaseLay,
          mainProgress);
    }
    // When only main_progress is missing, id still holds R.id.main_progress and the message ends
    // with id/main_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
