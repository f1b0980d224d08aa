/*
 * Gives typed access to the eight named views of the activity_icon_edit layout plus its root.
 * inflate creates the tree from the layout resource and defers to bind. bind looks up each child
 * by id in a fixed order and either builds the binding from all of them or throws, naming the
 * first one it could not find. Callers keep the binding and read its final fields, so no view is
 * looked up again later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;

public final class ActivityIconEditBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object bind received, cast to
   * RelativeLayout, so the layout must have a RelativeLayout as its root or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CustomImageView, so the view found under iv_image must be of that class; a plain
   * ImageView there makes bind throw ClassCastException at the assignment instead of returning
   * null.
   */
  @NonNull
  public final CustomImageView ivImage;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlWarnItem;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  public ActivityIconEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CustomImageView ivImage, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlWarnItem, @NonNull TextView tvConfirm, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rl = rl;
    this.rlWarnItem = rlWarnItem;
    this.tvConfirm = tvConfirm;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the layout root. When
    // attachToParent is true, the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_icon_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so when a break leaves the block, id names the
    // view that was missing. Lookups run in a fixed order and stop at the first miss, so only that
    // one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CustomImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_warn_item;
      RelativeLayout rlWarnItem = ViewBindings.findChildViewById(rootView, id);
      if (rlWarnItem == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityIconEditBinding((RelativeLayout) rootView, ivBack, ivImage, rl,
          rlWarnItem, tvConfirm, tvNo, tvTitle, tvYes);
    }
    // Converts the numeric id to its full resource name, in the form package:id/entry such as one
    // ending in id/tv_yes, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
