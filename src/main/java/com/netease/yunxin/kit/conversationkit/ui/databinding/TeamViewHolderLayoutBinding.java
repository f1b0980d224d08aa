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
 * Holds the views of team_view_holder_layout, which has one more text view than the p2p layout
 * (conversationAitTv). It is created only when all nine child views resolve.
 */
public final class TeamViewHolderLayoutBinding implements c_2 {
  @n0_2
  public final ContactAvatarView avatarView;

  @n0_2
  public final TextView conversationAitTv;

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
   * The same FrameLayout instance as rootView_, which getRoot returns.
   */
  @n0_2
  public final FrameLayout rootView;

  private TeamViewHolderLayoutBinding(@n0_2 FrameLayout rootView_,
      @n0_2 ContactAvatarView avatarView, @n0_2 TextView conversationAitTv,
      @n0_2 FrameLayout conversationAvatarFl, @n0_2 TextView conversationMessageTv,
      @n0_2 ImageView conversationMuteIv, @n0_2 TextView conversationNameTv,
      @n0_2 TextView conversationTime, @n0_2 FrameLayout conversationTimeFl,
      @n0_2 TextView conversationUnreadTv, @n0_2 FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAitTv = conversationAitTv;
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
  public static TeamViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from XML are not resolved, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static TeamViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the binding always wraps the inflated root.
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.team_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static TeamViewHolderLayoutBinding bind(@n0_2 View rootView) {
    // Holds the most recent lookup ID, so after a break it identifies the first missing view.
    int id;
    // Nine lookups run in field order. Any null result jumps to the exception below instead of
    // building the binding.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = d_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_ait_tv;
      TextView conversationAitTv = d_2.a(rootView, id);
      if (conversationAitTv == null) {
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      FrameLayout rootView_rootView = (FrameLayout) rootView;

      return new TeamViewHolderLayoutBinding((FrameLayout) rootView, avatarView, conversationAitTv, conversationAvatarFl, conversationMessageTv, conversationMuteIv, conversationNameTv, conversationTime, conversationTimeFl, conversationUnreadTv, rootView_rootView);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
