/*
 * Binds the fun_contact_top_search_view layout: a ConstraintLayout root with a required ImageView
 * and TextView, found under ivTip and tvTip. bind returns a binding that holds both with the root,
 * or throws NullPointerException naming the first one absent. The inflate overloads create the
 * layout and pass its root to bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 通讯录顶部搜索栏布局
 */
public final class FunContactTopSearchViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvTip;

    /**
     * Private; only bind constructs this, after both lookups succeed.
     */
    private FunContactTopSearchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTip, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the layout's own root is returned; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fun_contact_top_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunContactTopSearchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivTip is checked first, so if both views are absent only ivTip is named.
            id = R.id.ivTip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FunContactTopSearchViewBinding((ConstraintLayout) rootView, ivTip, tvTip);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
