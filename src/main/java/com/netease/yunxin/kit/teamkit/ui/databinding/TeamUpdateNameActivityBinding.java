/*
 * Wraps the views of the team-name editing layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by ID in a fixed order and fails fast if any is absent. The binding holds final references
 * only, so it keeps pointing at the view tree it was built from.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

/** Binding class for update team name. */
public final class TeamUpdateNameActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg;

  @NonNull public final EditText etName;

  @NonNull public final ImageView ivClear;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvFlag;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTitle;

  private TeamUpdateNameActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bg,
      @NonNull EditText etName,
      @NonNull ImageView ivClear,
      @NonNull TextView tvCancel,
      @NonNull TextView tvFlag,
      @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvFlag = tvFlag;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static TeamUpdateNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamUpdateNameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the parent is only used for layout
    // parameters; attaching happens separately below, after inflation.
    View root = inflater.inflate(R.layout.team_update_name_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUpdateNameActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the first missing view.
    // For example, if etName is absent, the break leaves id equal to R.id.etName and the message
    // reports that name.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; only a complete
    // set of views reaches the return.
    missingId:
    {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new TeamUpdateNameActivityBinding(
          (ConstraintLayout) rootView, bg, etName, ivClear, tvCancel, tvFlag, tvSave, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
