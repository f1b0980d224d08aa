// Stand-in for the Netease NIM SDK's IMMessage (not served by any registry): one one-to-one message of the
// in-process IM server: text, or an app-defined attachment with a summary text. A custom attachment travels packed (CustomAttachment.toJson); a message read back from the server
// parses it again through the attachment class the app registered (ChatKitClient.addCustomAttach).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.io.Serializable;

public class IMMessage implements Serializable, Cloneable {
  private final long time = System.currentTimeMillis();
  private final String content;
  private final String attachStr;
  private String sessionId;
  private String fromAccount;
  private transient MsgAttachment attachment;

  public IMMessage(String sessionId, String content, MsgAttachment attachment) {
    this.sessionId = sessionId;
    this.content = content;
    this.attachment = attachment;
    this.attachStr = attachment == null ? null : attachment.toJson(true);
    this.fromAccount = NIMClient.getService(AuthService.class).getAccount();
  }

  /** The copy kept in a mailbox: same message, seen in session sessionId, attachment parsed anew. */
  public IMMessage copy(String sessionId, String fromAccount) {
    try {
      IMMessage m = (IMMessage) clone();
      m.sessionId = sessionId;
      m.fromAccount = fromAccount;
      m.attachment = null;
      return m;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getFromAccount() {
    return fromAccount;
  }

  public String getContent() {
    return content;
  }

  public long getTime() {
    return time;
  }

  public String getAttachStr() {
    return attachStr;
  }

  public MsgAttachment getAttachment() {
    if (attachment == null && attachStr != null) attachment = CustomAttachment.parse(attachStr);
    return attachment;
  }
}
