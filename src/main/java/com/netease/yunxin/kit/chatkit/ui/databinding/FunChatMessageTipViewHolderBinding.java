/*
 * Binds the tip message layout, whose root view is itself the only TextView, so no child lookup is
 * needed. inflate builds the view from the layout resource and passes it to bind, which wraps that
 * single view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FunChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTipText;

  private FunChatMessageTipViewHolderBinding(@NonNull TextView rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    // With no child to find, a null root is the only failure checked here, and it is reported by
    // the parameter name instead of a missing resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and messageTipText refer to the same TextView object, so setting text on either
    // field changes what getRoot shows. A root of any other type fails the cast.
    return new FunChatMessageTipViewHolderBinding((TextView) rootView, (TextView) rootView);
  }
}
