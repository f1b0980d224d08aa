// Stand-in for the Netease conversation kit's ItemClickListener (not served by any registry): taps on a
// conversation row or its avatar (true = handled; nothing more happens by default).
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface ItemClickListener {
  default boolean onClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onLongClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onAvatarClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onAvatarLongClick(Context context, ConversationBean data, int position) {
    return false;
  }
}
