/*
 * Binds a layout whose root is itself a ContactAvatarView. No child lookup is needed, and rootView
 * and cavUserIcon refer to the same view. bind checks for null and casts, so any root that is not
 * a ContactAvatarView fails with ClassCastException.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FunTeamSettingUserItemBinding implements ViewBinding {
    @NonNull
    private final ContactAvatarView rootView;

    @NonNull
    public final ContactAvatarView cavUserIcon;

    /**
     * Private, so only bind calls it, and both arguments it receives are the same object.
     */
    private FunTeamSettingUserItemBinding(@NonNull ContactAvatarView rootView,
            @NonNull ContactAvatarView cavUserIcon) {
        this.rootView = rootView;
        this.cavUserIcon = cavUserIcon;
    }

    @Override
    @NonNull
    public ContactAvatarView getRoot() {
        return rootView;
    }

    @NonNull
    public static FunTeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunTeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below so that the returned view is the avatar root, not
        // the parent.
        View root = inflater.inflate(R.layout.fun_team_setting_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunTeamSettingUserItemBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView for a null argument. No resource
        // name can be built without a view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Example: if the layout root were a FrameLayout, this cast would throw ClassCastException
        // rather than the missing-view exception the other bindings use.
        ContactAvatarView cavUserIcon = (ContactAvatarView) rootView;

        return new FunTeamSettingUserItemBinding((ContactAvatarView) rootView, cavUserIcon);
    }
}
