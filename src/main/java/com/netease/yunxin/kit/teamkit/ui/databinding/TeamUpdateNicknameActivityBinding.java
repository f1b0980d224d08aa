/*
 * Gives typed access to the views of the team-nickname editing layout. Each inflate overload hands
 * the inflated root to bind, which resolves the required children one by one and throws as soon as
 * one is missing, naming it. Once built, the binding keeps the same final references for its whole
 * lifetime and does not look views up again.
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

public final class TeamUpdateNicknameActivityBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to ConstraintLayout before storing it here, so a layout
   * with a different top element fails with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg;

  @NonNull public final EditText etNickname;

  @NonNull public final ImageView ivClear;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvFlag;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTitle;

  private TeamUpdateNicknameActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bg,
      @NonNull EditText etNickname,
      @NonNull ImageView ivClear,
      @NonNull TextView tvCancel,
      @NonNull TextView tvFlag,
      @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.etNickname = etNickname;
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
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static TeamUpdateNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamUpdateNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.team_update_nickname_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUpdateNicknameActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is left early it still holds the ID
    // that failed. If ivClear is missing, for instance, id stays R.id.ivClear and the thrown
    // message names it.
    int id;
    // A null result from any lookup jumps past the return to the error path; lookups stop at the
    // first missing view.
    missingId:
    {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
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

      // Reached only when all seven children were found; the root itself still has to be a
      // ConstraintLayout for the cast to succeed.
      return new TeamUpdateNicknameActivityBinding(
          (ConstraintLayout) rootView, bg, etNickname, ivClear, tvCancel, tvFlag, tvSave, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
