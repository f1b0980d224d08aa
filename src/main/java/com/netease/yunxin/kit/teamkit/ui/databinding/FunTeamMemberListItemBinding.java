/*
 * Gives typed access to the six child views of the team member list item layout, plus its
 * ConstraintLayout root. Either inflate overload creates the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws at the first one it cannot find.
 * Otherwise it hands all of them to the private constructor. Every field is therefore final, set
 * once and non-null for the life of the binding.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunTeamMemberListItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that type, and getRoot
     * returns it as that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ContactAvatarView cavUserIcon;

    @NonNull
    public final FrameLayout selectLayout;

    @NonNull
    public final AppCompatRadioButton selectorCb;

    @NonNull
    public final TextView tvIdentify;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup has returned
     * a non-null view.
     */
    private FunTeamMemberListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactAvatarView cavUserIcon, @NonNull FrameLayout selectLayout,
            @NonNull AppCompatRadioButton selectorCb, @NonNull TextView tvIdentify,
            @NonNull TextView tvRemove, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.cavUserIcon = cavUserIcon;
        this.selectLayout = selectLayout;
        this.selectorCb = selectorCb;
        this.tvIdentify = tvIdentify;
        this.tvRemove = tvRemove;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater has no parent to build layout params from. The
        // root's layout attributes from the XML are not applied, and the view comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunTeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true would return the parent
        // instead of the item root, and bind needs the item root. When attaching is wanted, the
        // next step adds the root to the parent itself.
        View root = inflater.inflate(R.layout.fun_team_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunTeamMemberListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id into id before searching, so a break leaves id holding the first
        // view not found. Only that first missing view is reported, even if later ones are absent
        // too.
        missingId: {
            id = R.id.cavUserIcon;
            // findChildViewById searches below rootView and returns null when the id is absent. A
            // view found under that id but of another class fails the cast at this assignment with
            // ClassCastException, not with the missing-view error.
            ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cavUserIcon == null) {
                break missingId;
            }

            id = R.id.selectLayout;
            FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.selectorCb;
            AppCompatRadioButton selectorCb = ViewBindings.findChildViewById(rootView, id);
            if (selectorCb == null) {
                break missingId;
            }

            id = R.id.tvIdentify;
            TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root passed in is not a ConstraintLayout.
            return new FunTeamMemberListItemBinding((ConstraintLayout) rootView, cavUserIcon,
                    selectLayout, selectorCb, tvIdentify, tvRemove, tvUserName);
        }
        // Example: if selectLayout is absent, id still holds R.id.selectLayout. getResourceName
        // turns it into a name in package:id/selectLayout form, and that name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
