/*
 * Gives typed access to the nine required child views of the team member select screen layout,
 * plus its ConstraintLayout root. The inflate overloads create the layout from its resource and
 * pass the root to bind. bind finds each child by id in declaration order and stops with an
 * exception at the first one missing. Otherwise it builds the binding through the private
 * constructor. Callers then read the public final fields directly instead of calling findViewById.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.teamkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunTeamMemberSelectActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts it to ConstraintLayout, so a
     * layout with any other root type cannot produce a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * A ConstraintLayout Group. Changing its visibility applies to every view it references, so
     * the views it groups can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupEmtpy;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after checking each of the nine views for
     * null.
     */
    private FunTeamMemberSelectActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull Group groupEmtpy, @NonNull ImageView ivBack,
            @NonNull ImageView ivClear, @NonNull ImageView ivEmpty,
            @NonNull RecyclerView rvMemberList, @NonNull TextView tvEmpty, @NonNull TextView tvSure,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.groupEmtpy = groupEmtpy;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivEmpty = ivEmpty;
        this.rvMemberList = rvMemberList;
        this.tvEmpty = tvEmpty;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunTeamMemberSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching. The root's layout attributes from the XML then
        // have no parent to build params from, and the caller must add the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunTeamMemberSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but without attaching, so the parent supplies layout params
        // while the returned view stays the layout root. Attaching is then done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fun_team_member_select_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunTeamMemberSelectActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. Because id is
        // assigned before each search, it always names the view that failed.
        missingId: {
            id = R.id.etSearch;
            // The view is searched for below rootView, not as rootView itself, and null means the
            // id is absent. Found views are cast to the local's type here, so a type mismatch
            // throws ClassCastException instead of the missing-view exception.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.groupEmtpy;
            Group groupEmtpy = ViewBindings.findChildViewById(rootView, id);
            if (groupEmtpy == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // The lookups run in field order. For example, if both rvMemberList and tvSure are
            // absent, only rvMemberList is reported because it is searched first.
            id = R.id.rvMemberList;
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine views were found. The cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FunTeamMemberSelectActivityBinding((ConstraintLayout) rootView, etSearch,
                    groupEmtpy, ivBack, ivClear, ivEmpty, rvMemberList, tvEmpty, tvSure,
                    tvTitle);
        }
        // The resource name, in package:type/entry form, makes the message name the missing view
        // instead of a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
