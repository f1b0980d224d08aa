// Stand-in for the Netease chat kit's ChatMessageBean (not served by any registry): one row of the message list.
// The in-process IM server has no revoke, so no message is revoked.
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

class ChatMessageBean(val messageData: IMMessageInfo) {
  val isRevoked: Boolean get() = false
}
