// Stand-in for the Netease chat kit's ChatView (not served by any registry): the chat page of one conversation:
// title bar (alias or name of the peer), the messages kept by the in-process IM server, and the input bar, which
// sends text messages. While shown it follows the server's changes and keeps the conversation read. The looks
// and handlers come from ChatKitClient's ChatUIConfig.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;

import java.util.List;

public class ChatView extends LinearLayout {
  private final BackTitleBar titleBar;
  private final ChatMessageListView messageView;
  private final MessageBottomLayout bottomLayout;
  private final Observer<List<RecentContact>> observer = changed -> refresh();
  private String account;

  public ChatView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    titleBar = new BackTitleBar(context, null);
    addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    messageView = new ChatMessageListView(context, null);
    addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    bottomLayout = new MessageBottomLayout(context, null);
    addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    bottomLayout.setSender(text -> NIMClient.getService(MsgService.class)
        .sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false));
  }

  public BackTitleBar getTitleBar() {
    return titleBar;
  }

  public MessageBottomLayout getBottomInputLayout() {
    return bottomLayout;
  }

  public void setChatAccount(UserInfo user) {
    account = user.getAccount();
    FriendInfo friend = FriendProvider.getFriendInfo(account);
    titleBar.setTitle(friend != null && !TextUtils.isEmpty(friend.getAlias()) ? friend.getAlias() : user.getName());
    ChatUIConfig config = ChatKitClient.getChatUIConfig();
    MessageProperties p = config == null ? null : config.messageProperties;
    if (p != null && p.chatViewBackground != null) setBackground(p.chatViewBackground);
    if (p != null && p.titleBarRightRes != null) {
      titleBar.getRightImageView().setImageResource(p.titleBarRightRes);
      titleBar.getRightImageView().setVisibility(VISIBLE);
    }
    titleBar.getRightImageView().setOnClickListener(v -> {
      ChatUIConfig c = ChatKitClient.getChatUIConfig();
      if (c != null && c.messageProperties != null && c.messageProperties.titleBarRightClick != null) {
        c.messageProperties.titleBarRightClick.onClick(v);
      }
    });
    bottomLayout.setInputMenu(config == null ? null : config.chatInputMenu);
    refresh();
  }

  private void refresh() {
    if (account == null) return;
    MsgService service = NIMClient.getService(MsgService.class);
    messageView.setMessages(service.queryMessageList(account, SessionTypeEnum.P2P));
    if (isAttachedToWindow()) service.clearUnreadCount(account, SessionTypeEnum.P2P);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
    refresh();
  }

  @Override
  protected void onDetachedFromWindow() {
    NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
    super.onDetachedFromWindow();
  }
}
