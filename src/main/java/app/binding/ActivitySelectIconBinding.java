/*
 * Binds the icon-selection layout to typed fields: a checkbox, a back image, a RecyclerView,
 * nested layouts and four text views under a RelativeLayout root. inflate creates the view tree
 * and passes its root to bind, which looks up ten children in a fixed order and builds the object
 * only if all of them are found. The fields are final, so the binding holds the views found at
 * bind time, and views replaced in the tree later are not reflected.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;

public final class ActivitySelectIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llWindow;

  /**
   * Found by id among the root's children, so rl is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlPicDir;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  public ActivitySelectIconBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPic,
      @NonNull ImageView ivBack, @NonNull LinearLayout llWindow, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlPicDir, @NonNull RecyclerView rvPics, @NonNull TextView tvConfirm,
      @NonNull TextView tvMenu, @NonNull TextView tvPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbPic = cbPic;
    this.ivBack = ivBack;
    this.llWindow = llWindow;
    this.rl = rl;
    this.rlPicDir = rlPicDir;
    this.rvPics = rvPics;
    this.tvConfirm = tvConfirm;
    this.tvMenu = tvMenu;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the parent only supplies layout params here; addView
    // attaches afterwards so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIconBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. Leaving it
    // by any path other than the return means id names the missing view.
    missingId: {
      id = R.id.cb_pic;
      CheckBox cbPic = ViewBindings.findChildViewById(rootView, id);
      if (cbPic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_window;
      LinearLayout llWindow = ViewBindings.findChildViewById(rootView, id);
      if (llWindow == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_pic_dir;
      RelativeLayout rlPicDir = ViewBindings.findChildViewById(rootView, id);
      if (rlPicDir == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A view
      // with this id but of another class throws ClassCastException here instead of giving null.
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children are non-null at this point, and the root is cast to RelativeLayout, the
      // type getRoot promises.
      return new ActivitySelectIconBinding((RelativeLayout) rootView, cbPic, ivBack, llWindow, rl,
          rlPicDir, rvPics, tvConfirm, tvMenu, tvPreview, tvTitle);
    }
    // Lookups stop at the first gap: if tv_menu is missing, tv_preview and tv_title are never
    // searched and the exception names tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
