/*
 * Fills the @BindView fields of SettingConsumeMarkActivity from a view tree and clears them again
 * on unbind, following the Butterknife Unbinder contract. Every lookup requires its view to exist,
 * so construction must happen after the activity's layout has been set.
 */
package com.elrinex.zainaer.ui.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ui.view.CustomItemView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SettingConsumeMarkActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so the fields can be nulled there; a null value marks the binding as
     * already cleared.
     */
    public SettingConsumeMarkActivity target;

    @UiThread
    public SettingConsumeMarkActivity_ViewBinding(SettingConsumeMarkActivity target) {
        // With no explicit source, the lookup searches the window's decor view, which covers the
        // whole content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingConsumeMarkActivity_ViewBinding(SettingConsumeMarkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class. The quoted field name is used in that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.accessibleBtn = Utils.findRequiredViewAsType(source, R.id.accessible_btn, "field 'accessibleBtn'", CustomItemView.class);
        target.accessibleText = Utils.findRequiredViewAsType(source, R.id.accessible_text, "field 'accessibleText'", TextView.class);
        target.backPopupBtn = Utils.findRequiredViewAsType(source, R.id.back_popup_btn, "field 'backPopupBtn'", CustomItemView.class);
        target.backPopupText = Utils.findRequiredViewAsType(source, R.id.back_popup_text, "field 'backPopupText'", TextView.class);
        target.floatingWindowBtn = Utils.findRequiredViewAsType(source, R.id.floating_window_btn, "field 'floatingWindowBtn'", CustomItemView.class);
        target.floatingWindowText = Utils.findRequiredViewAsType(source, R.id.floating_window_text, "field 'floatingWindowText'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.back_popup_orange_text, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingConsumeMarkActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, activity code that touches the bound views gets a
        // NullPointerException.
        target.ivBack = null;
        target.accessibleBtn = null;
        target.accessibleText = null;
        target.backPopupBtn = null;
        target.backPopupText = null;
        target.floatingWindowBtn = null;
        target.floatingWindowText = null;
        target.textView = null;
    }
}
