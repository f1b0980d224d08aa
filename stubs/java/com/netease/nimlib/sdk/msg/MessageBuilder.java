// Stand-in for the Netease NIM SDK's MessageBuilder (not served by any registry): builds messages from the
// signed-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
  public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
    return new IMMessage(sessionId, text, null);
  }

  public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content,
      MsgAttachment attachment) {
    return new IMMessage(sessionId, content, attachment);
  }
}
