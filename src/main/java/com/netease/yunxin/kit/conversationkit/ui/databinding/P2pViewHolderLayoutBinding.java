package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import e.n0_2;
import e.p0_2;

import v6.c_2;
import v6.d_2;

/**
 * Holds the views of p2p_view_holder_layout. An instance exists only once every view below has
 * resolved, so no field is ever null.
 */
public final class P2pViewHolderLayoutBinding implements c_2 {
  @n0_2
  public final ContactAvatarView avatarView;

  @n0_2
  public final FrameLayout conversationAvatarFl;

  @n0_2
  public final TextView conversationMessageTv;

  @n0_2
  public final ImageView conversationMuteIv;

  @n0_2
  public final TextView conversationNameTv;

  @n0_2
  public final TextView conversationTime;

  @n0_2
  public final FrameLayout conversationTimeFl;

  @n0_2
  public final TextView conversationUnreadTv;

  @n0_2
  private final FrameLayout rootView_;

  /**
   * Refers to the same FrameLayout as rootView_, which getRoot returns.
   */
  @n0_2
  public final FrameLayout rootView;

  private P2pViewHolderLayoutBinding(@n0_2 FrameLayout rootView_,
      @n0_2 ContactAvatarView avatarView, @n0_2 FrameLayout conversationAvatarFl,
      @n0_2 TextView conversationMessageTv, @n0_2 ImageView conversationMuteIv,
      @n0_2 TextView conversationNameTv, @n0_2 TextView conversationTime,
      @n0_2 FrameLayout conversationTimeFl, @n0_2 TextView conversationUnreadTv,
      @n0_2 FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return rootView_;
  }

  @n0_2
  public static P2pViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have nothing to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static P2pViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so the binding wraps the layout root, not the
    // parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static P2pViewHolderLayoutBinding bind(@n0_2 View rootView) {
    // Keeps the ID of the current lookup, so after a break it names the first view that came back
    // null.
    int id;
    // Views are checked in field order. The first null result skips straight to the exception
    // below.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = d_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = d_2.a(rootView, id);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = d_2.a(rootView, id);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = d_2.a(rootView, id);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = d_2.a(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = d_2.a(rootView, id);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      FrameLayout conversationTimeFl = d_2.a(rootView, id);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = d_2.a(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout. Any other view type throws ClassCastException here.
      FrameLayout rootView_rootView = (FrameLayout) rootView;

      return new P2pViewHolderLayoutBinding((FrameLayout) rootView, avatarView, conversationAvatarFl, conversationMessageTv, conversationMuteIv, conversationNameTv, conversationTime, conversationTimeFl, conversationUnreadTv, rootView_rootView);
    }
    // Converts the numeric ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
