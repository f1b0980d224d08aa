/*
 * Binds the fun_contact_selector_activity_layout: a LinearLayout root with five required children,
 * a ContactListView, an empty-state LinearLayout and TextView, a RecyclerView and a BackTitleBar.
 * Each inflate overload creates the layout and calls bind. bind looks the children up in field
 * order and returns one binding that holds them all with the root. A missing child stops the
 * lookups and raises NullPointerException naming it, so the children after it are not checked.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 通讯录选择器页面布局
 */
public final class FunContactSelectorActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContactListView contactListView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTv;

    /**
     * RecyclerView found under rv_selected; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final BackTitleBar title;

    /**
     * Private; the arguments follow the order used in bind's return statement.
     */
    private FunContactSelectorActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ContactListView contactListView, @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyTv, @NonNull RecyclerView rvSelected,
            @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.contactListView = contactListView;
        this.emptyLayout = emptyLayout;
        this.emptyTv = emptyTv;
        this.rvSelected = rvSelected;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root. A given parent only
        // supplies layout params unless attachToParent adds the root to it, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fun_contact_selector_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunContactSelectorActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run contact_listView, empty_layout, empty_tv, rv_selected, title; a
        // break from any of them leaves id at that lookup.
        missingId: {
            id = R.id.contact_listView;
            ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
            if (contactListView == null) {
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

            id = R.id.rv_selected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five views are non-null; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FunContactSelectorActivityLayoutBinding((LinearLayout) rootView,
                    contactListView, emptyLayout, emptyTv, rvSelected, title);
        }
        // Example: with rv_selected absent, the first three lookups pass, id is R.id.rv_selected
        // at the break, and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
