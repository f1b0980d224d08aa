// Stand-in for the Netease chat kit's MessageHelper (not served by any registry).
package com.netease.yunxin.kit.chatkit.ui.common;

import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class MessageHelper {
  /** Whether the message came from another account than the signed-in one. */
  public static boolean isReceivedMessage(ChatMessageBean message) {
    return !TextUtils.equals(message.getMessageData().getMessage().getFromAccount(), IMKitClient.account());
  }
}
