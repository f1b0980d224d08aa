/*
 * Binds the views of the fun_add_friend_activity layout to typed fields so callers need no
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up ten child views by id, stops at the first one that is absent and throws, and otherwise
 * builds one binding that holds the root and all ten. The root must be a ConstraintLayout. Callers
 * keep the binding, read its public final fields, and use getRoot for the view to show or attach.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 添加好友页面布局
 */
public final class FunAddFriendActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is private, so it is reached only
     * through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addFriendEmptyLayout;

    @NonNull
    public final TextView addFriendEmptyTv;

    @NonNull
    public final ImageView emptyStateIv;

    /**
     * Text input found under et_add_friend_account; like the other fields, it is set once in the
     * constructor and is non-null on any binding that exists.
     */
    @NonNull
    public final EditText etAddFriendAccount;

    @NonNull
    public final ImageView ivAddFriendBack;

    @NonNull
    public final ImageView ivFriendClear;

    @NonNull
    public final LinearLayout layoutAddFriendInput;

    @NonNull
    public final LinearLayout layoutAddFriendTitle;

    @NonNull
    public final TextView tvAddFriendMore;

    @NonNull
    public final TextView tvAddFriendTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view; the
     * arguments arrive in field order.
     */
    private FunAddFriendActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addFriendEmptyLayout, @NonNull TextView addFriendEmptyTv,
            @NonNull ImageView emptyStateIv, @NonNull EditText etAddFriendAccount,
            @NonNull ImageView ivAddFriendBack, @NonNull ImageView ivFriendClear,
            @NonNull LinearLayout layoutAddFriendInput, @NonNull LinearLayout layoutAddFriendTitle,
            @NonNull TextView tvAddFriendMore, @NonNull TextView tvAddFriendTitle) {
        this.rootView = rootView;
        this.addFriendEmptyLayout = addFriendEmptyLayout;
        this.addFriendEmptyTv = addFriendEmptyTv;
        this.emptyStateIv = emptyStateIv;
        this.etAddFriendAccount = etAddFriendAccount;
        this.ivAddFriendBack = ivAddFriendBack;
        this.ivFriendClear = ivFriendClear;
        this.layoutAddFriendInput = layoutAddFriendInput;
        this.layoutAddFriendTitle = layoutAddFriendTitle;
        this.tvAddFriendMore = tvAddFriendMore;
        this.tvAddFriendTitle = tvAddFriendTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent and still return the layout's own root, which bind needs; attaching
        // here would return parent instead.
        View root = inflater.inflate(R.layout.fun_add_friend_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunAddFriendActivityBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the error names exactly the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the block ends
        // in a return, so the throw is reached only through a break.
        missingId: {
            id = R.id.add_friend_empty_layout;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches instead of throwing.
            LinearLayout addFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (addFriendEmptyLayout == null) {
                break missingId;
            }

            id = R.id.add_friend_empty_tv;
            TextView addFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (addFriendEmptyTv == null) {
                break missingId;
            }

            id = R.id.empty_state_iv;
            ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIv == null) {
                break missingId;
            }

            id = R.id.et_add_friend_account;
            EditText etAddFriendAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAddFriendAccount == null) {
                break missingId;
            }

            id = R.id.iv_add_friend_back;
            ImageView ivAddFriendBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAddFriendBack == null) {
                break missingId;
            }

            id = R.id.iv_friend_clear;
            ImageView ivFriendClear = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendClear == null) {
                break missingId;
            }

            id = R.id.layout_add_friend_input;
            LinearLayout layoutAddFriendInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddFriendInput == null) {
                break missingId;
            }

            id = R.id.layout_add_friend_title;
            LinearLayout layoutAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddFriendTitle == null) {
                break missingId;
            }

            id = R.id.tv_add_friend_more;
            TextView tvAddFriendMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriendMore == null) {
                break missingId;
            }

            id = R.id.tv_add_friend_title;
            TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriendTitle == null) {
                break missingId;
            }

            // All ten views are non-null here; the cast throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new FunAddFriendActivityBinding((ConstraintLayout) rootView,
                    addFriendEmptyLayout, addFriendEmptyTv, emptyStateIv, etAddFriendAccount,
                    ivAddFriendBack, ivFriendClear, layoutAddFriendInput, layoutAddFriendTitle,
                    tvAddFriendMore, tvAddFriendTitle);
        }
        // Example: if etAddFriendAccount is the first lookup to fail, id still equals
        // R.id.et_add_friend_account, getResourceName yields a name of the form
        // package:id/et_add_friend_account, and the six views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
