/*
 * Connects PolicyActivity to its layout. The constructor looks up the web view, back icon and
 * title by id, stores them in the activity's fields, and sends back-icon clicks to viewClicked.
 * unbind undoes this by nulling those fields and removing the listener; a second call throws
 * IllegalStateException.
 */
package com.elrinex.zainaer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrinex.zainaer.R;

public class PolicyActivity_ViewBinding implements Unbinder {

    /**
     * Kept so that unbind can still reach the back icon and detach its listener.
     */
    public View viewIvBack;
    public PolicyActivity target;

    @UiThread
    public PolicyActivity_ViewBinding(PolicyActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong view type throws, and the quoted text
        // names the field in the message.
        target.mWvLoad = Utils.findRequiredViewAsType(source, R.id.wv_load, "field 'mWvLoad'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'viewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores further clicks until the current one is handled, so a
        // quick double tap calls viewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClicked(view);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolicyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind fails at the check above.
        this.target = null;

        target.mWvLoad = null;
        target.mIvBack = null;
        target.mTvTitle = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
