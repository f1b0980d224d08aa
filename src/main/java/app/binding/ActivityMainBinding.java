/*
 * Binds the main screen's layout to typed view fields. inflate builds the view tree from its
 * layout resource and hands the root to bind. bind looks up fourteen child views by id in a fixed
 * order and packs them, with the root, into one holder of public final fields. Callers keep the
 * returned object and reach views through those fields instead of repeating id searches. If any
 * required child is absent from the tree, binding stops with a NullPointerException that names the
 * first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrinex.zainaer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; rootLayout below holds the same
   * RelativeLayout, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrowseBack;

  @NonNull
  public final ImageView ivBrowseMarker;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView naviTop1;

  @NonNull
  public final ImageView naviTop2;

  @NonNull
  public final ImageView naviTop3;

  @NonNull
  public final ImageView naviTop4;

  @NonNull
  public final LinearLayout naviTopLay;

  @NonNull
  public final RelativeLayout rlBrowse;

  @NonNull
  public final RelativeLayout selectFolder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFolder;

  /**
   * Stores each argument unchanged with no null or type checks; bind is the path that verifies
   * every view exists before calling it.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivBrowseBack,
      @NonNull ImageView ivBrowseMarker, @NonNull ImageView ivShowHide,
      @NonNull BottomNavigationView navView, @NonNull ImageView naviTop1,
      @NonNull ImageView naviTop2, @NonNull ImageView naviTop3, @NonNull ImageView naviTop4,
      @NonNull LinearLayout naviTopLay, @NonNull RelativeLayout rlBrowse,
      @NonNull RelativeLayout selectFolder, @NonNull TextView tvCount, @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBrowseBack = ivBrowseBack;
    this.ivBrowseMarker = ivBrowseMarker;
    this.ivShowHide = ivShowHide;
    this.navView = navView;
    this.naviTop1 = naviTop1;
    this.naviTop2 = naviTop2;
    this.naviTop3 = naviTop3;
    this.naviTop4 = naviTop4;
    this.naviTopLay = naviTopLay;
    this.rlBrowse = rlBrowse;
    this.selectFolder = selectFolder;
    this.tvCount = tvCount;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root is created detached and
   * nothing is added to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards with addView, so the parent only supplies
    // layout params here; when attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than the missing-id message.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Reassigned just before each lookup so that, when a lookup returns null and the block is
    // left, id still holds the one that was not found.
    int id;
    // Each break jumps past the return to the error path below, so reaching the return means all
    // fourteen lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView and its generic result is narrowed to ImageView
      // here, so a view of another type under this id throws ClassCastException instead of giving
      // null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_browse_back;
      ImageView ivBrowseBack = ViewBindings.findChildViewById(rootView, R.id.iv_browse_back);
      if (ivBrowseBack == null) {
        break missingId;
      }

      id = R.id.iv_browse_marker;
      ImageView ivBrowseMarker = ViewBindings.findChildViewById(rootView, R.id.iv_browse_marker);
      if (ivBrowseMarker == null) {
        break missingId;
      }

      id = R.id.iv_show_hide;
      ImageView ivShowHide = ViewBindings.findChildViewById(rootView, R.id.iv_show_hide);
      if (ivShowHide == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // BottomNavigationView comes from the Material Components library; the view under nav_view
      // must be that class or a subclass.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navi_top_1;
      ImageView naviTop1 = ViewBindings.findChildViewById(rootView, R.id.navi_top_1);
      if (naviTop1 == null) {
        break missingId;
      }

      id = R.id.navi_top_2;
      ImageView naviTop2 = ViewBindings.findChildViewById(rootView, R.id.navi_top_2);
      if (naviTop2 == null) {
        break missingId;
      }

      id = R.id.navi_top_3;
      ImageView naviTop3 = ViewBindings.findChildViewById(rootView, R.id.navi_top_3);
      if (naviTop3 == null) {
        break missingId;
      }

      id = R.id.navi_top_4;
      ImageView naviTop4 = ViewBindings.findChildViewById(rootView, R.id.navi_top_4);
      if (naviTop4 == null) {
        break missingId;
      }

      id = R.id.navi_top_lay;
      LinearLayout naviTopLay = ViewBindings.findChildViewById(rootView, R.id.navi_top_lay);
      if (naviTopLay == null) {
        break missingId;
      }

      id = R.id.rl_browse;
      RelativeLayout rlBrowse = ViewBindings.findChildViewById(rootView, R.id.rl_browse);
      if (rlBrowse == null) {
        break missingId;
      }

      id = R.id.select_folder;
      RelativeLayout selectFolder = ViewBindings.findChildViewById(rootView, R.id.select_folder);
      if (selectFolder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, R.id.tv_folder);
      if (tvFolder == null) {
        break missingId;
      }

      // The root goes in twice, once cast as rootView and once as rootLayout, so both fields refer
      // to the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, rootLayout, ivBack, ivBrowseBack,
          ivBrowseMarker, ivShowHide, navView, naviTop1, naviTop2, naviTop3, naviTop4, naviTopLay,
          rlBrowse, selectFolder, tvCount, tvFolder);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_folder, for
    // example, yields a message ending in id/tv_folder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
