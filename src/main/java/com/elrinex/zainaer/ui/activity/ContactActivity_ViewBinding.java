package com.elrinex.zainaer.ui.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elrinex.zainaer.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the contact list and both click targets. Both clicks go to viewClicked, which switches on
 * the view id.
 */
public class ContactActivity_ViewBinding implements Unbinder {
    public ContactActivity target;
    public View backView;
    public View confirmView;

    @UiThread
    public ContactActivity_ViewBinding(ContactActivity contactActivity) {
        this(contactActivity, contactActivity.getWindow().getDecorView());
    }

    @UiThread
    public ContactActivity_ViewBinding(final ContactActivity contactActivity, View view) {
        this.target = contactActivity;
        contactActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contact, "field 'mRecyclerView'", RecyclerView.class);
        // The description string names the bound method and is used in the lookup's error message.
        View back = Utils.findRequiredView(view, R.id.iv_back, "method 'viewClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                contactActivity.viewClicked(v);
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.tv_confirm, "method 'viewClicked'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                contactActivity.viewClicked(v);
            }
        });
    }

    /**
     * A second call throws, because target is cleared first. The listeners are detached so the
     * views stop holding the activity through them.
     */
    @Override
    @CallSuper
    public void unbind() {
        ContactActivity contactActivity = this.target;
        if (contactActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        contactActivity.mRecyclerView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
