// Stand-in for the Netease chat kit's ChatBaseMessageViewHolderBinding (not served by any registry): the frame of
// one message row, built in code: the time, then the sender's avatar (left for received, right for sent messages)
// beside the bubble (contentWithTopLayer) that holds the message's own views (messageContainer).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView messageTime;
  public final LinearLayout messageBody;
  public final ContactAvatarView otherUserAvatar;
  public final FrameLayout contentWithTopLayer;
  public final FrameLayout messageContainer;
  public final ContactAvatarView myAvatar;

  private ChatBaseMessageViewHolderBinding(Context context) {
    int dp = (int) context.getResources().getDisplayMetrics().density;
    rootView = new LinearLayout(context);
    rootView.setOrientation(LinearLayout.VERTICAL);
    rootView.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    messageTime = new TextView(context);
    messageTime.setGravity(Gravity.CENTER);
    rootView.addView(messageTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    messageBody = new LinearLayout(context);
    rootView.addView(messageBody, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    otherUserAvatar = new ContactAvatarView(context, null);
    messageBody.addView(otherUserAvatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
    contentWithTopLayer = new FrameLayout(context);
    contentWithTopLayer.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
    LinearLayout.LayoutParams bubble = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    bubble.setMargins(8 * dp, 0, 8 * dp, 0);
    messageBody.addView(contentWithTopLayer, bubble);
    messageContainer = new FrameLayout(context);
    contentWithTopLayer.addView(messageContainer);
    myAvatar = new ContactAvatarView(context, null);
    messageBody.addView(myAvatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    ChatBaseMessageViewHolderBinding binding = new ChatBaseMessageViewHolderBinding(inflater.getContext());
    if (attachToParent) parent.addView(binding.rootView);
    return binding;
  }
}
