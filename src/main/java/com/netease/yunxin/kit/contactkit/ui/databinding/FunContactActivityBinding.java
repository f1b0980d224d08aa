/*
 * Binds the fun_contact_activity layout, which has a LinearLayout root and one required
 * FrameLayout child, contact_fragment_container. With only one view there is no labelled block:
 * bind checks the single lookup directly and throws if it fails.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 通讯录页面布局
 */
public final class FunContactActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container found under contact_fragment_container; it is non-null on any binding that exists.
     */
    @NonNull
    public final FrameLayout contactFragmentContainer;

    private FunContactActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contactFragmentContainer) {
        this.rootView = rootView;
        this.contactFragmentContainer = contactFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunContactActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; the caller's flag decides
        // attachment below, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fun_contact_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunContactActivityBinding bind(@NonNull View rootView) {
        int id = R.id.contact_fragment_container;
        FrameLayout contactFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contactFragmentContainer == null) {
            // The message has the form "Missing required view with ID:
            // package:id/contact_fragment_container".
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FunContactActivityBinding((LinearLayout) rootView, contactFragmentContainer);
    }
}
