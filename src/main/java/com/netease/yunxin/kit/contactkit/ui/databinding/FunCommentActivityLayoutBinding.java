/*
 * Binds the fun_comment_activity_layout, whose LinearLayout root holds two required children: a
 * CleanableEditText and a BackTitleBar. Either inflate overload passes the new root to bind. bind
 * finds both children by id and throws NullPointerException naming the first one that is absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 备注添加页面布局
 */
public final class FunCommentActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CleanableEditText edtComment;

    @NonNull
    public final BackTitleBar title;

    /**
     * Private, and called only from bind after both lookups succeed.
     */
    private FunCommentActivityLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CleanableEditText edtComment, @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.edtComment = edtComment;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params from it; any attaching is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fun_comment_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunCommentActivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // edt_comment is checked before title, so when both are absent the error names
            // edt_comment.
            id = R.id.edt_comment;
            CleanableEditText edtComment = ViewBindings.findChildViewById(rootView, id);
            if (edtComment == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FunCommentActivityLayoutBinding((LinearLayout) rootView, edtComment, title);
        }
        // When the break was taken, id still holds the lookup that failed, and getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
