// Stand-in for the Netease chat kit's NormalChatBaseMessageViewHolder (not served by any registry): a message row.
// The list calls addViewToMessageContainer once after construction, then bindData for each message; bindData
// fills the frame (time, avatar side, taps reported to the ChatUIConfig's messageItemClickListener) and then
// calls onMessageBackgroundConfig and onMessageStatus (sending never fails here, so nothing to show).
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class NormalChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
  private static final IMessageItemClickListener NO_LISTENER = new IMessageItemClickListener() {};
  public ChatBaseMessageViewHolderBinding baseViewBinding;
  public ChatMessageBean currentMessage;
  public int type;

  public NormalChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
    super(baseViewBinding.getRoot());
    this.baseViewBinding = baseViewBinding;
    this.type = viewType;
  }

  public ViewGroup getMessageContainer() {
    return baseViewBinding.messageContainer;
  }

  public void addViewToMessageContainer() {
  }

  public void bindData(ChatMessageBean data, ChatMessageBean preMessage) {
    currentMessage = data;
    ChatBaseMessageViewHolderBinding b = baseViewBinding;
    boolean received = MessageHelper.isReceivedMessage(data);
    long time = data.getMessageData().getMessage().getTime();
    UserInfo from = data.getMessageData().getFromUser();
    b.messageBody.setGravity(received ? Gravity.START : Gravity.END);
    b.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.GONE);
    b.myAvatar.setVisibility(received ? View.GONE : View.VISIBLE);
    (received ? b.otherUserAvatar : b.myAvatar).setData(from.getAvatar(), from.getName());
    b.messageTime.setVisibility(preMessage == null
        || time - preMessage.getMessageData().getMessage().getTime() > 5 * 60_000 ? View.VISIBLE : View.GONE);
    b.messageTime.setText(DateFormat.format("MM-dd HH:mm", time));
    ChatUIConfig config = ChatKitClient.getChatUIConfig();
    if (config != null && config.messageProperties != null && config.messageProperties.timeTextColor != null) {
      b.messageTime.setTextColor(config.messageProperties.timeTextColor);
    }
    IMessageItemClickListener l = config != null && config.messageItemClickListener != null
        ? config.messageItemClickListener : NO_LISTENER;
    b.contentWithTopLayer.setOnClickListener(v -> l.onMessageClick(v, getBindingAdapterPosition(), data));
    b.contentWithTopLayer.setOnLongClickListener(v -> l.onMessageLongClick(v, getBindingAdapterPosition(), data));
    b.otherUserAvatar.setOnClickListener(v -> l.onUserIconClick(v, getBindingAdapterPosition(), data));
    b.otherUserAvatar.setOnLongClickListener(v -> l.onUserIconLongClick(v, getBindingAdapterPosition(), data));
    b.myAvatar.setOnClickListener(v -> l.onSelfIconClick(v, getBindingAdapterPosition(), data));
    b.myAvatar.setOnLongClickListener(v -> l.onSelfIconLongClick(v, getBindingAdapterPosition(), data));
    onMessageBackgroundConfig(data);
    onMessageStatus(data);
  }

  public void onMessageBackgroundConfig(ChatMessageBean messageBean) {
    baseViewBinding.contentWithTopLayer.setBackgroundColor(
        MessageHelper.isReceivedMessage(messageBean) ? 0xFFFFFFFF : 0xFFCDE4FF);
  }

  public void onMessageStatus(ChatMessageBean data) {
  }
}
