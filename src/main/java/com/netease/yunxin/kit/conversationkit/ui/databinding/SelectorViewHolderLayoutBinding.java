package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import e.n0_2;
import e.p0_2;

import v6.c_2;
import v6.d_2;

/**
 * Holds the views of selector_view_holder_layout. It is built only when all five child views
 * resolve, so none of the fields is null.
 */
public final class SelectorViewHolderLayoutBinding implements c_2 {
  @n0_2
  public final ContactAvatarView avatarView;

  @n0_2
  public final FrameLayout conversationAvatarFl;

  @n0_2
  public final TextView conversationNameTv;

  @n0_2
  public final AppCompatRadioButton conversationSelectorCb;

  @n0_2
  public final TextView conversationUnreadTv;

  @n0_2
  private final LinearLayout rootView_;

  /**
   * Points at the same LinearLayout as rootView_, which getRoot returns.
   */
  @n0_2
  public final LinearLayout rootView;

  private SelectorViewHolderLayoutBinding(@n0_2 LinearLayout rootView_,
      @n0_2 ContactAvatarView avatarView, @n0_2 FrameLayout conversationAvatarFl,
      @n0_2 TextView conversationNameTv, @n0_2 AppCompatRadioButton conversationSelectorCb,
      @n0_2 TextView conversationUnreadTv, @n0_2 LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationNameTv = conversationNameTv;
    this.conversationSelectorCb = conversationSelectorCb;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView_;
  }

  @n0_2
  public static SelectorViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static SelectorViewHolderLayoutBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added explicitly, so bind receives the layout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.selector_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static SelectorViewHolderLayoutBinding bind(@n0_2 View rootView) {
    // Updated before each lookup so that, on a break, it holds the ID that was not found.
    int id;
    // Lookups run in field order. A missing view ends the block and reaches the exception below.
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

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = d_2.a(rootView, id);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_selector_cb;
      AppCompatRadioButton conversationSelectorCb = d_2.a(rootView, id);
      if (conversationSelectorCb == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = d_2.a(rootView, id);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. A different root type throws ClassCastException.
      LinearLayout rootView_rootView = (LinearLayout) rootView;

      return new SelectorViewHolderLayoutBinding((LinearLayout) rootView, avatarView, conversationAvatarFl, conversationNameTv, conversationSelectorCb, conversationUnreadTv, rootView_rootView);
    }
    // Reports the resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
