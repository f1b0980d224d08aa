/*
 * Builds conversation list rows: turns a ConversationInfo into a ConversationBean, gives each bean
 * an int view type, and creates a view holder for a given parent and view type.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface IConversationFactory {
  BaseViewHolder<ConversationBean> createViewHolder(
      @NonNull ViewGroup parent, int viewType);

  int getItemViewType(ConversationBean conversationBean);

  ConversationBean CreateBean(ConversationInfo conversationInfo);
}
