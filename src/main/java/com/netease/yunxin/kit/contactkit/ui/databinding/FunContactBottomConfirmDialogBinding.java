/*
 * Binds the fun_contact_bottom_confirm_dialog layout: a ConstraintLayout root with three required
 * TextViews, tvCancel, tvDelete and tvTip. bind looks them up in that order and either returns a
 * binding that holds all three with the root or throws for the first one absent. The inflate
 * overloads create the layout and delegate to bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.contactkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 底部确认弹窗布局
 */
public final class FunContactBottomConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTip;

    /**
     * Private; bind is its only caller, and it passes views it has already found.
     */
    private FunContactBottomConfirmDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunContactBottomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunContactBottomConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; with attachToParent true the root is added through
        // addView, so parent must not be null.
        View root = inflater.inflate(R.layout.fun_contact_bottom_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunContactBottomConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run tvCancel, tvDelete, tvTip; if tvCancel and tvTip are both absent, only
            // tvCancel is reported.
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the dialog layout's root is not a
            // ConstraintLayout.
            return new FunContactBottomConfirmDialogBinding((ConstraintLayout) rootView, tvCancel,
                    tvDelete, tvTip);
        }
        // Turns the numeric id of the failed lookup into its resource name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
