// Stand-in for the Netease conversation kit's ConversationBean (not served by any registry): one row of the
// conversation list.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

public class ConversationBean {
  public ConversationInfo infoData;

  public ConversationBean(ConversationInfo infoData) {
    this.infoData = infoData;
  }
}
