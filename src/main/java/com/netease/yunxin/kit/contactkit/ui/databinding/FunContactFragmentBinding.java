/*
 * Binds the fun_contact_fragment layout: a ConstraintLayout root holding a ContactLayout, an
 * empty-state LinearLayout and a TextView. bind finds the three by id in that order. When all
 * exist it builds the binding; otherwise it throws NullPointerException naming the first missing
 * id. The inflate overloads only create the layout and call bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 好友列表页面布局
 */
public final class FunContactFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Custom view found under contact_layout; its type comes from this module's view package.
     */
    @NonNull
    public final ContactLayout contactLayout;

    /**
     * LinearLayout found under empty_layout; emptyTv is looked up on its own, so it may sit inside
     * this layout or elsewhere in the tree.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTv;

    private FunContactFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactLayout contactLayout, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyTv) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation, so bind receives the layout's root rather
        // than parent; a true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.fun_contact_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contact_layout;
            // A null result means no descendant has this id; a view with the id but of another
            // type makes this assignment throw ClassCastException.
            ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            // All three views are non-null here; the root cast requires a ConstraintLayout.
            return new FunContactFragmentBinding((ConstraintLayout) rootView, contactLayout,
                    emptyLayout, emptyTv);
        }
        // Example: a layout that lacks empty_tv passes the first two checks and breaks with id
        // equal to R.id.empty_tv, so the message ends in id/empty_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
