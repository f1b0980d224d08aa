/*
 * Binds QueryFriendNameCardActivity's picture and name views from the activity's decor view, and
 * routes cancel and confirm clicks to onBtnClicked through debouncing listeners. Both buttons are
 * stored only so that unbind can remove their listeners. unbind nulls the two fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;
import com.google.android.material.imageview.ShapeableImageView;

public class QueryFriendNameCardActivity_ViewBinding implements Unbinder {
    public View viewBtnCancel, viewBtnConfirm;
    public QueryFriendNameCardActivity target;

    @UiThread
    public QueryFriendNameCardActivity_ViewBinding(QueryFriendNameCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryFriendNameCardActivity_ViewBinding(final QueryFriendNameCardActivity target, View source) {
        this.target = target;

        View view;
        // A missing iv_icon, or one that is not a ShapeableImageView, throws at bind time with the
        // quoted field name in the message.
        target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mTopIcon'", ShapeableImageView.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnClicked'");
        viewBtnCancel = view;
        // Debouncing stops a quick double tap on confirm from sending the friend request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnClicked(view);
            }
        });
        // The view variable is reused for the second button; viewBtnCancel already holds the
        // first.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnClicked'");
        viewBtnConfirm = view;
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
        QueryFriendNameCardActivity target = this.target;
        // This check makes unbind one-shot; the target is cleared before the listeners are
        // removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopIcon = null;
        target.mNameTxt = null;

        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
