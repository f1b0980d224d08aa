// Stand-in for the Netease chat kit's ChatUIConfig (not served by any registry): what the app customises in the
// chat page (ChatView reads it).
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

public class ChatUIConfig {
  public MessageProperties messageProperties;
  public IMessageItemClickListener messageItemClickListener;
  public IChatInputMenu chatInputMenu;
}
