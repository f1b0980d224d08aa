/*
 * Butter Knife binding for the map fragment. It finds each required view under the given root,
 * casts it to its field type where one is given, and assigns it to the fragment's fields. Four of
 * the views, the back-to-center, road-sign, bill-list and top-bar controls, also get debounced
 * click listeners that all forward to the fragment's viewClicked. Those four views are kept in
 * fields of this binding so that unbind can detach their listeners after it nulls every fragment
 * field. unbind can run only once.
 */
package com.elrinex.zainaer.ui.bmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.recyler.CustomRecyleView;
import com.elrinex.zainaer.ui.view.MyViewPager;

public class BMapFragment_ViewBinding implements Unbinder {
  public BMapFragment target;

  /**
   * Each of these four fields holds a clickable view so unbind can remove its listener; the
   * fragment field alone is nulled before that point.
   */
  public View viewBackToCenter;

  public View viewRoadSign;

  public View viewBillList;

  public View viewTopBar;

  @UiThread
  public BMapFragment_ViewBinding(final BMapFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a cast and a listener.
    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_backtocenter, "field 'mBtnBackToCenter' and method 'viewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.mBtnBackToCenter = Utils.castView(view, R.id.btn_backtocenter, "field 'mBtnBackToCenter'", ImageView.class);
    viewBackToCenter = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its reset has run on
    // the main thread, so a fast double tap calls viewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so viewClicked must tell the views apart by the
        // view it receives.
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_roadsign, "field 'mBtnRoadSign' and method 'viewClicked'");
    target.mBtnRoadSign = Utils.castView(view, R.id.btn_roadsign, "field 'mBtnRoadSign'", ImageView.class);
    viewRoadSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_billlist, "field 'mBtnBillList' and method 'viewClicked'");
    target.mBtnBillList = Utils.castView(view, R.id.btn_billlist, "field 'mBtnBillList'", ImageView.class);
    viewBillList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // These lookups use findRequiredView without a cast, so the fields receive plain View
    // references.
    target.mTopLay = Utils.findRequiredView(source, R.id.top_lay, "field 'mTopLay'");
    target.mBrowseContainer = Utils.findRequiredView(source, R.id.browse_container, "field 'mBrowseContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recyle, "field 'mRecyclerView'", CustomRecyleView.class);
    target.satellitesNum = Utils.findRequiredViewAsType(source, R.id.satellitesNum, "field 'satellitesNum'", TextView.class);
    // The top bar is stored as a plain View yet still gets a click listener, unlike the other
    // uncast views.
    view = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar' and method 'viewClicked'");
    target.topBar = view;
    viewTopBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClicked(v);
      }
    });
    // Each remaining view is only looked up and cast, and gets no listener.
    target.consumeTV = Utils.findRequiredViewAsType(source, R.id.consume_total, "field 'consumeTV'", TextView.class);
    target.blankTipsTV = Utils.findRequiredViewAsType(source, R.id.blank_tips, "field 'blankTipsTV'", TextView.class);
    target.blankLay = Utils.findRequiredView(source, R.id.blank_layout, "field 'blankLay'");
    target.blankHead = Utils.findRequiredViewAsType(source, R.id.blank_head, "field 'blankHead'", ImageView.class);
    target.forgroundLay = Utils.findRequiredView(source, R.id.forground_tansport_lay, "field 'forgroundLay'");
    target.mRvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse_marker, "field 'mRvBrowse'", RecyclerView.class);
    target.mIvCenter = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvCenter'", ImageView.class);
    target.mVpBrowse = Utils.findRequiredViewAsType(source, R.id.vp_preview_marker, "field 'mVpBrowse'", MyViewPager.class);
    target.mRlFragBrowse = Utils.findRequiredViewAsType(source, R.id.frg_browse, "field 'mRlFragBrowse'", RelativeLayout.class);
    target.mRlRvVp = Utils.findRequiredViewAsType(source, R.id.rv_vp_browse, "field 'mRlRvVp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BMapFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBackToCenter = null;
    target.mBtnRoadSign = null;
    target.mBtnBillList = null;
    target.mTopLay = null;
    target.mBrowseContainer = null;
    target.mRecyclerView = null;
    target.satellitesNum = null;
    target.topBar = null;
    target.consumeTV = null;
    target.blankTipsTV = null;
    target.blankLay = null;
    target.blankHead = null;
    target.forgroundLay = null;
    target.mRvBrowse = null;
    target.mIvCenter = null;
    target.mVpBrowse = null;
    target.mRlFragBrowse = null;
    target.mRlRvVp = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewBackToCenter.setOnClickListener(null);
    viewBackToCenter = null;
    viewRoadSign.setOnClickListener(null);
    viewRoadSign = null;
    viewBillList.setOnClickListener(null);
    viewBillList = null;
    viewTopBar.setOnClickListener(null);
    viewTopBar = null;
  }
}
