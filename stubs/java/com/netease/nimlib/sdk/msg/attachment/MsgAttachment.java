// Stand-in for the Netease NIM SDK's MsgAttachment (not served by any registry): a message attachment, sent as
// the JSON that toJson packs.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
  String toJson(boolean send);
}
