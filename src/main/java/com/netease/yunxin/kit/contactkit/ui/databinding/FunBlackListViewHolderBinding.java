/*
 * Binds the views of the fun_black_list_view_holder layout, whose ConstraintLayout root is kept
 * twice: privately for getRoot and in the public rootView field. bind looks up three children by
 * id and builds the binding only if all are found; otherwise it throws, naming the first missing
 * id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 黑名单列表项布局
 */
public final class FunBlackListViewHolderBinding implements ViewBinding {
    /**
     * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
     * which holds the same view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ContactAvatarView avatarView;

    /**
     * Same object as rootView_, exposed as a public field; bind never looks it up by id, so it can
     * never be reported missing.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelieve;

    private FunBlackListViewHolderBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvRelieve) {
        this.rootView_ = rootView_;
        this.avatarView = avatarView;
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvRelieve = tvRelieve;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FunBlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunBlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, which receives the root through
        // addView.
        View root = inflater.inflate(R.layout.fun_black_list_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunBlackListViewHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_view;
            ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // The root itself fills this field, so no lookup is made; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_relieve;
            TextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
            if (tvRelieve == null) {
                break missingId;
            }

            // The first argument fills the rootView_ field, and the rootView_ local fills the
            // rootView field, so both fields refer to the given root.
            return new FunBlackListViewHolderBinding((ConstraintLayout) rootView, avatarView,
                    rootView_, tvName, tvRelieve);
        }
        // Reached only by a break; id then names the first of avatar_view, tv_name or tv_relieve
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
