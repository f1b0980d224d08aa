/*
 * Connects ChangeMyNameActivity's view fields and click handler to its layout. The constructor
 * looks up each required view in source (the window's decor view by default), casts it and assigns
 * it to the target's public fields. It gives the five clickable views (clear icon, get-code,
 * cancel, back, confirm) a DebouncingOnClickListener that forwards to target.viewClicked. unbind
 * reverses this by nulling the target's fields and detaching every listener; it may run only once.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ChangeMyNameActivity_ViewBinding implements Unbinder {
    public ChangeMyNameActivity target;

    /**
     * These references to the clickable views are kept only so that unbind can remove their
     * listeners.
     */
    public View view2131362543;
    public View view2131361956;
    public View view2131361960;
    public View view2131361965;
    public View view2131362536;

    @UiThread
    public ChangeMyNameActivity_ViewBinding(ChangeMyNameActivity target) {
        // Binds against the activity window's decor view, so the layout must already be in place;
        // a missing required view fails with an exception instead of leaving a null field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeMyNameActivity_ViewBinding(final ChangeMyNameActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
        // A view that is both a field and a click target is looked up once, then cast and
        // assigned, so the listener and the field refer to the same object.
        view2131362543 = Utils.findRequiredView(source, R.id.iv_clear_text, "field 'mIvClear' and method 'viewClicked'");
        target.mIvClear = Utils.castView(view2131362543, R.id.iv_clear_text, "field 'mIvClear'", ImageView.class);
        ((View) view2131362543).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        view2131361956 = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'viewClicked'");
        target.mBtnGetCode = Utils.castView(view2131361956, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
        ((View) view2131361956).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        // Cancel, back and confirm have no field on the activity; only their click listener is
        // attached.
        view2131361960 = Utils.findRequiredView(source, R.id.btn_cancel, "method 'viewClicked'");
        ((View) view2131361960).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view2131362536 = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClicked'");
        ((View) view2131362536).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
        view2131361965 = Utils.findRequiredView(source, R.id.btn_confirm, "method 'viewClicked'");
        ((View) view2131361965).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeMyNameActivity target = this.target;
        // target is cleared before anything else, so a second call fails here instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why ChangeMyNameActivity's countdown checks mBtnGetCode for null
        // before using it.
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mEdtName = null;
        target.mEdtCode = null;
        target.mIvClear = null;
        target.mLlPhone = null;
        target.mBtnGetCode = null;

        ((View) view2131362543).setOnClickListener(null);
        view2131362543 = null;
        ((View) view2131361956).setOnClickListener(null);
        view2131361956 = null;
        ((View) view2131361960).setOnClickListener(null);
        view2131361960 = null;
        ((View) view2131362536).setOnClickListener(null);
        view2131362536 = null;
        ((View) view2131361965).setOnClickListener(null);
        view2131361965 = null;
    }
}
