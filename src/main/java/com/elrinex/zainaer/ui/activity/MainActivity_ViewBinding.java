/*
 * Wires a MainActivity to its layout: two plain views, a RelativeLayout, six image views, a bottom
 * navigation view and two text views are looked up by id and assigned to the activity's fields.
 * Eight views forward clicks to the activity's single onBtnClicked handler. Each clickable view is
 * also kept in a field of this binding so unbind can detach its listener after nulling the
 * activity fields, and unbind can run only once.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Holds the eight click targets for unbind; backView and browseBackView exist only here because
   * no activity field is bound to them.
   */
  public View showHideView;

  public View naviTop1View;

  public View naviTop2View;

  public View naviTop3View;

  public View browseMarkerView;

  public View naviTop4View;

  public View backView;

  public View browseBackView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window, so this form is meant for use after
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // These two are bound without a type argument, so the activity's fields receive them as plain
    // View objects with no cast check.
    target.mNaviTopLay = Utils.findRequiredView(source, R.id.navi_top_lay, "field 'mNaviTopLay'");
    target.mRlBrowse = Utils.findRequiredView(source, R.id.rl_browse, "field 'mRlBrowse'");
    target.mRlSelectTop = Utils.findRequiredViewAsType(source, R.id.select_folder, "field 'mRlSelectTop'", RelativeLayout.class);
    // findRequiredView throws an exception naming this field and method if the id is missing;
    // castView then checks that the found view really is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_show_hide, "field 'mIvShowHide' and method 'onBtnClicked'");
    target.mIvShowHide = Utils.castView(view, R.id.iv_show_hide, "field 'mIvShowHide'", ImageView.class);
    showHideView = view;
    // Every listener in this constructor calls the same onBtnClicked with the clicked view, so the
    // view itself is the only thing that tells the eight sources apart; clicks are debounced as in
    // the other bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_top_1, "field 'mNaviTop1' and method 'onBtnClicked'");
    target.mNaviTop1 = Utils.castView(view, R.id.navi_top_1, "field 'mNaviTop1'", ImageView.class);
    naviTop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_top_2, "field 'mNaviTop2' and method 'onBtnClicked'");
    target.mNaviTop2 = Utils.castView(view, R.id.navi_top_2, "field 'mNaviTop2'", ImageView.class);
    naviTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_top_3, "field 'mNaviTop3' and method 'onBtnClicked'");
    target.mNaviTop3 = Utils.castView(view, R.id.navi_top_3, "field 'mNaviTop3'", ImageView.class);
    naviTop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_browse_marker, "field 'mIvBrowse' and method 'onBtnClicked'");
    target.mIvBrowse = Utils.castView(view, R.id.iv_browse_marker, "field 'mIvBrowse'", ImageView.class);
    browseMarkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_top_4, "field 'mNaviTop4' and method 'onBtnClicked'");
    target.mNaviTop4 = Utils.castView(view, R.id.navi_top_4, "field 'mNaviTop4'", ImageView.class);
    naviTop4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    target.mBv = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mBv'", BottomNavigationView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvFolder = Utils.findRequiredViewAsType(source, R.id.tv_folder, "field 'mTvFolder'", TextView.class);
    // iv_back and iv_browse_back get a listener but no activity field, so the binding's own fields
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBtnClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_browse_back, "method 'onBtnClicked'");
    browseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBtnClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target before clearing the rest means a repeated unbind throws here rather than
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are cleared so the activity no longer references the views.
    target.mNaviTopLay = null;
    target.mRlBrowse = null;
    target.mRlSelectTop = null;
    target.mIvShowHide = null;
    target.mNaviTop1 = null;
    target.mNaviTop2 = null;
    target.mNaviTop3 = null;
    target.mIvBrowse = null;
    target.mNaviTop4 = null;
    target.mBv = null;
    target.mTvCount = null;
    target.mTvFolder = null;

    // Detaching each listener drops the anonymous listener that captured the activity; the
    // binding's own reference to the view is released after it.
    showHideView.setOnClickListener(null);
    showHideView = null;
    naviTop1View.setOnClickListener(null);
    naviTop1View = null;
    naviTop2View.setOnClickListener(null);
    naviTop2View = null;
    naviTop3View.setOnClickListener(null);
    naviTop3View = null;
    browseMarkerView.setOnClickListener(null);
    browseMarkerView = null;
    naviTop4View.setOnClickListener(null);
    naviTop4View = null;
    backView.setOnClickListener(null);
    backView = null;
    browseBackView.setOnClickListener(null);
    browseBackView = null;
  }
}
