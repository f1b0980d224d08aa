/*
 * Connects SettingActivity's layout to its fields and its single click handler. The constructor
 * finds each required view by id, assigns typed views to the activity's fields, and gives
 * clickable views a debouncing listener that forwards to viewClicked. Each clickable view is also
 * kept in a field here so unbind can detach its listener later. unbind clears the activity's view
 * fields and those listeners, and may run only once per binding.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomImageView;
import com.elrinex.zainaer.ui.view.CustomItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  public SettingActivity target;

  /**
   * Each of these holds a view that received a click listener, kept only so unbind can remove that
   * listener and drop the reference.
   */
  public View civNameView;
  public View civChangePhoneView;
  public View deadLocationBtnView;
  public View consumeMarkBtnView;
  public View civIconView;
  public View civPicView;
  public View btnGetCodeView;
  public View ivBackView;
  public View civAgreementView;
  public View civPolicyView;
  public View civLogoutView;
  public View civLocalImportView;
  public View civVipView;
  public View btnCancelView;
  public View btnConfirmView;
  public View civStatisticView;

  public View civAboutView;
  public View civUnsubscribeView;


  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_name, "field 'mCIvName' and method 'viewClicked'");
    target.mCIvName = Utils.castView(view, R.id.civ_name, "field 'mCIvName'", CustomItemView.class);
    civNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_change_phone, "field 'mCIvPhone' and method 'viewClicked'");
    target.mCIvPhone = Utils.castView(view, R.id.civ_change_phone, "field 'mCIvPhone'", CustomItemView.class);
    civChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dead_location_btn, "field 'deadLocationBtn' and method 'viewClicked'");
    target.deadLocationBtn = Utils.castView(view, R.id.dead_location_btn, "field 'deadLocationBtn'", CustomItemView.class);
    deadLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_mark_btn, "field 'consumeMarkBtn' and method 'viewClicked'");
    target.consumeMarkBtn = Utils.castView(view, R.id.consume_mark_btn, "field 'consumeMarkBtn'", CustomItemView.class);
    consumeMarkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_icon, "field 'mCIvIcon' and method 'viewClicked'");
    target.mCIvIcon = Utils.castView(view, R.id.civ_icon, "field 'mCIvIcon'", CustomItemView.class);
    civIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_pic, "field 'mCIvPic' and method 'viewClicked'");
    target.mCIvPic = Utils.castView(view, R.id.civ_pic, "field 'mCIvPic'", CustomImageView.class);
    civPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and get no listener field here.
    target.mPicContainer = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'mPicContainer'", LinearLayout.class);
    target.mRlInputContainer = Utils.findRequiredViewAsType(source, R.id.rl_input_container, "field 'mRlInputContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'viewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    target.mLlCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_code_container, "field 'mLlCodeContainer'", LinearLayout.class);
    // mEdtInput and mEdtInputCode are bound before any click can arrive, which the btn_confirm
    // case of viewClicked relies on when it reads their text.
    target.mEdtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mEdtInput'", EditText.class);
    target.mEdtInputPhone = Utils.findRequiredViewAsType(source, R.id.edt_input_phone, "field 'mEdtInputPhone'", EditText.class);
    target.mEdtInputCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtInputCode'", EditText.class);
    // This id and the ones after it bind only the click method; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_agreement, "method 'viewClicked'");
    civAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_policy, "method 'viewClicked'");
    civPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_logout, "method 'viewClicked'");
    civLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_local_import, "method 'viewClicked'");
    civLocalImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_vip, "method 'viewClicked'");
    civVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'viewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    // The confirm and cancel buttons both route to viewClicked, which decides from the view id
    // whether to save input or only hide mRlInputContainer.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'viewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_statistic, "method 'viewClicked'");
    civStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_about, "method 'viewClicked'");
    civAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_unsubscribe, "method 'viewClicked'");
    civUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  /**
   * Valid once only: a second call finds target already null and throws IllegalStateException, so
   * callers must pair each binding with exactly one unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the view fields this class assigned; other activity state, such as cacheBean or
    // cropFile, is left as it is.
    target.mCIvName = null;
    target.mCIvPhone = null;
    target.deadLocationBtn = null;
    target.consumeMarkBtn = null;
    target.mCIvIcon = null;
    target.mCIvPic = null;
    target.mPicContainer = null;
    target.mRlInputContainer = null;
    target.mBtnGetCode = null;
    target.mLlCodeContainer = null;
    target.mEdtInput = null;
    target.mEdtInputPhone = null;
    target.mEdtInputCode = null;

    // Removing each listener also drops the anonymous listener's reference to target, so these
    // views no longer reach the activity through their clicks.
    civNameView.setOnClickListener(null);
    civNameView = null;
    civChangePhoneView.setOnClickListener(null);
    civChangePhoneView = null;
    deadLocationBtnView.setOnClickListener(null);
    deadLocationBtnView = null;
    consumeMarkBtnView.setOnClickListener(null);
    consumeMarkBtnView = null;
    civIconView.setOnClickListener(null);
    civIconView = null;
    civPicView.setOnClickListener(null);
    civPicView = null;
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    civAgreementView.setOnClickListener(null);
    civAgreementView = null;
    civPolicyView.setOnClickListener(null);
    civPolicyView = null;
    civLogoutView.setOnClickListener(null);
    civLogoutView = null;
    civLocalImportView.setOnClickListener(null);
    civLocalImportView = null;
    civVipView.setOnClickListener(null);
    civVipView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    civStatisticView.setOnClickListener(null);
    civStatisticView = null;
    civAboutView.setOnClickListener(null);
    civAboutView = null;
    civUnsubscribeView.setOnClickListener(null);
    civUnsubscribeView = null;
  }
}
