/*
 * Gives typed access to the team settings screen layout: thirty-three required child views plus
 * its ConstraintLayout root. inflate creates the layout from its resource and passes the root to
 * bind. bind looks up every view by id in declaration order and throws as soon as one is missing.
 * Otherwise it casts the root and passes all the views to the private constructor. Every field is
 * final and set only there, so a binding either holds all of its views or is never created.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunTeamSettingActivityBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to ConstraintLayout, so the layout's top
     * element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bg1, bg2 and bg3 are bound as plain View, so only View methods such as visibility,
     * background and click listeners are available without a further cast.
     */
    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final View bg3;

    /**
     * ConstraintLayout Group. Setting its visibility applies to all views it references, so one
     * call can show or hide the views grouped with it. The same holds for the other Group fields.
     */
    @NonNull
    public final Group historyGroup;

    /**
     * Bound as plain View, like the other line fields, so no subclass methods are available
     * through it.
     */
    @NonNull
    public final View historyLine;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as ContactAvatarView, not ImageView. The assignment in bind casts the found view to
     * that class and fails with ClassCastException if the layout holds another type.
     */
    @NonNull
    public final ContactAvatarView ivIcon;

    @NonNull
    public final Group markGroup;

    @NonNull
    public final View markLine;

    @NonNull
    public final Group messageStickTopGroup;

    @NonNull
    public final Group messageTipGroup;

    @NonNull
    public final View messageTipLine;

    @NonNull
    public final Group nicknameGroup;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final View sessionStickLine;

    /**
     * The three SwitchCompat fields are separate views. This binding only hands out references and
     * keeps no listeners or checked state of its own.
     */
    @NonNull
    public final SwitchCompat swMessageTip;

    @NonNull
    public final SwitchCompat swSessionStick;

    @NonNull
    public final SwitchCompat swTeamMute;

    @NonNull
    public final Group teamMuteGroup;

    @NonNull
    public final View teamMuteLine;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvManager;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvMessageTip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuit;

    @NonNull
    public final TextView tvSessionStick;

    @NonNull
    public final TextView tvTeamMute;

    @NonNull
    public final TextView tvTeamNickname;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is its only caller. bind passes the thirty-three views in the same order
     * they are declared and looked up, and checks each one for null first.
     */
    private FunTeamSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
            @NonNull View bg2, @NonNull View bg3, @NonNull Group historyGroup,
            @NonNull View historyLine, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
            @NonNull ContactAvatarView ivIcon, @NonNull Group markGroup, @NonNull View markLine,
            @NonNull Group messageStickTopGroup, @NonNull Group messageTipGroup,
            @NonNull View messageTipLine, @NonNull Group nicknameGroup,
            @NonNull RecyclerView rvMemberList, @NonNull View sessionStickLine,
            @NonNull SwitchCompat swMessageTip, @NonNull SwitchCompat swSessionStick,
            @NonNull SwitchCompat swTeamMute, @NonNull Group teamMuteGroup,
            @NonNull View teamMuteLine, @NonNull TextView tvCount, @NonNull TextView tvHistory,
            @NonNull TextView tvManager, @NonNull TextView tvMark, @NonNull TextView tvMember,
            @NonNull TextView tvMessageTip, @NonNull TextView tvName, @NonNull TextView tvQuit,
            @NonNull TextView tvSessionStick, @NonNull TextView tvTeamMute,
            @NonNull TextView tvTeamNickname, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bg3 = bg3;
        this.historyGroup = historyGroup;
        this.historyLine = historyLine;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.markGroup = markGroup;
        this.markLine = markLine;
        this.messageStickTopGroup = messageStickTopGroup;
        this.messageTipGroup = messageTipGroup;
        this.messageTipLine = messageTipLine;
        this.nicknameGroup = nicknameGroup;
        this.rvMemberList = rvMemberList;
        this.sessionStickLine = sessionStickLine;
        this.swMessageTip = swMessageTip;
        this.swSessionStick = swSessionStick;
        this.swTeamMute = swTeamMute;
        this.teamMuteGroup = teamMuteGroup;
        this.teamMuteLine = teamMuteLine;
        this.tvCount = tvCount;
        this.tvHistory = tvHistory;
        this.tvManager = tvManager;
        this.tvMark = tvMark;
        this.tvMember = tvMember;
        this.tvMessageTip = tvMessageTip;
        this.tvName = tvName;
        this.tvQuit = tvQuit;
        this.tvSessionStick = tvSessionStick;
        this.tvTeamMute = tvTeamMute;
        this.tvTeamNickname = tvTeamNickname;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FunTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching. The root's layout attributes from the XML then
        // have no parent to build layout params from, and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FunTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, because true would make inflate
        // return the parent rather than the layout root that bind needs. The addView below does
        // the attaching instead.
        View root = inflater.inflate(R.layout.fun_team_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FunTeamSettingActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block to the throw below, skipping the constructor
        // call. Since id is reassigned before every search, it names exactly the view that failed.
        missingId: {
            id = R.id.bg1;
            // findChildViewById searches below rootView and returns null for an absent id. A view
            // that is found but whose class does not match this local's type throws
            // ClassCastException at the assignment instead.
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.bg3;
            View bg3 = ViewBindings.findChildViewById(rootView, id);
            if (bg3 == null) {
                break missingId;
            }

            // Lookups follow the declaration order. For example, if historyGroup and tvQuit are
            // both absent, the exception names historyGroup only, because the search stops there.
            id = R.id.historyGroup;
            Group historyGroup = ViewBindings.findChildViewById(rootView, id);
            if (historyGroup == null) {
                break missingId;
            }

            id = R.id.historyLine;
            View historyLine = ViewBindings.findChildViewById(rootView, id);
            if (historyLine == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.markGroup;
            Group markGroup = ViewBindings.findChildViewById(rootView, id);
            if (markGroup == null) {
                break missingId;
            }

            id = R.id.markLine;
            View markLine = ViewBindings.findChildViewById(rootView, id);
            if (markLine == null) {
                break missingId;
            }

            id = R.id.messageStickTopGroup;
            Group messageStickTopGroup = ViewBindings.findChildViewById(rootView, id);
            if (messageStickTopGroup == null) {
                break missingId;
            }

            id = R.id.messageTipGroup;
            Group messageTipGroup = ViewBindings.findChildViewById(rootView, id);
            if (messageTipGroup == null) {
                break missingId;
            }

            id = R.id.messageTipLine;
            View messageTipLine = ViewBindings.findChildViewById(rootView, id);
            if (messageTipLine == null) {
                break missingId;
            }

            id = R.id.nicknameGroup;
            Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
            if (nicknameGroup == null) {
                break missingId;
            }

            // rvMemberList must be present even if a caller never uses it. Its absence fails the
            // whole bind, like any other view.
            id = R.id.rvMemberList;
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missingId;
            }

            id = R.id.sessionStickLine;
            View sessionStickLine = ViewBindings.findChildViewById(rootView, id);
            if (sessionStickLine == null) {
                break missingId;
            }

            // Each switch is looked up separately. The first of swMessageTip, swSessionStick and
            // swTeamMute that is missing ends the search before the others are tried.
            id = R.id.swMessageTip;
            SwitchCompat swMessageTip = ViewBindings.findChildViewById(rootView, id);
            if (swMessageTip == null) {
                break missingId;
            }

            id = R.id.swSessionStick;
            SwitchCompat swSessionStick = ViewBindings.findChildViewById(rootView, id);
            if (swSessionStick == null) {
                break missingId;
            }

            id = R.id.swTeamMute;
            SwitchCompat swTeamMute = ViewBindings.findChildViewById(rootView, id);
            if (swTeamMute == null) {
                break missingId;
            }

            id = R.id.teamMuteGroup;
            Group teamMuteGroup = ViewBindings.findChildViewById(rootView, id);
            if (teamMuteGroup == null) {
                break missingId;
            }

            id = R.id.teamMuteLine;
            View teamMuteLine = ViewBindings.findChildViewById(rootView, id);
            if (teamMuteLine == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvManager;
            TextView tvManager = ViewBindings.findChildViewById(rootView, id);
            if (tvManager == null) {
                break missingId;
            }

            id = R.id.tvMark;
            TextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tvMember;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tvMessageTip;
            TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTip == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQuit;
            TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
            if (tvQuit == null) {
                break missingId;
            }

            id = R.id.tvSessionStick;
            TextView tvSessionStick = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionStick == null) {
                break missingId;
            }

            id = R.id.tvTeamMute;
            TextView tvTeamMute = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMute == null) {
                break missingId;
            }

            id = R.id.tvTeamNickname;
            TextView tvTeamNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNickname == null) {
                break missingId;
            }

            // tvTitle is the last lookup, so it is reported only when every earlier view was
            // found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirty-three lookups succeeded. The root cast throws
            // ClassCastException if the given view is not a ConstraintLayout.
            return new FunTeamSettingActivityBinding((ConstraintLayout) rootView, bg1, bg2, bg3,
                    historyGroup, historyLine, ivAdd, ivBack, ivIcon, markGroup, markLine,
                    messageStickTopGroup, messageTipGroup, messageTipLine, nicknameGroup,
                    rvMemberList, sessionStickLine, swMessageTip, swSessionStick, swTeamMute,
                    teamMuteGroup, teamMuteLine, tvCount, tvHistory, tvManager, tvMark, tvMember,
                    tvMessageTip, tvName, tvQuit, tvSessionStick, tvTeamMute, tvTeamNickname,
                    tvTitle);
        }
        // getResourceName turns the integer id into a package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
