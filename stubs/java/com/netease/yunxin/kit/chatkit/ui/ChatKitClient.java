// Stand-in for the Netease chat kit's ChatKitClient (not served by any registry): the app's custom attachment
// classes (for parsing received messages), the view holder classes that show them, and the chat page config.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatKitClient {
  private static final Map<Integer, Class<? extends NormalChatBaseMessageViewHolder>> HOLDERS =
      new ConcurrentHashMap<>();
  private static ChatUIConfig config;

  public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachment) {
    CustomAttachment.register(type, attachment);
  }

  public static void addCustomViewHolder(int type, Class<? extends NormalChatBaseMessageViewHolder> holder) {
    HOLDERS.put(type, holder);
  }

  public static Class<? extends NormalChatBaseMessageViewHolder> getCustomViewHolder(int type) {
    return HOLDERS.get(type);
  }

  public static void setChatUIConfig(ChatUIConfig chatUIConfig) {
    config = chatUIConfig;
  }

  public static ChatUIConfig getChatUIConfig() {
    return config;
  }
}
