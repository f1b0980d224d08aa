// Stand-in for the Netease chat kit's ChatMessageListView (not served by any registry): the list of one
// conversation's messages. A custom message is shown by the view holder the app registered for its attachment
// type (ChatKitClient.addCustomViewHolder); any other message by a text row with its content.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {
  private final List<ChatMessageBean> messages = new ArrayList<>();

  public ChatMessageListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(new Adapter<NormalChatBaseMessageViewHolder>() {
      @Override
      public int getItemViewType(int position) {
        Object a = messages.get(position).getMessageData().getMessage().getAttachment();
        return a instanceof CustomAttachment ? ((CustomAttachment) a).getType() : 0;
      }

      @Override
      public NormalChatBaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
            ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Class<? extends NormalChatBaseMessageViewHolder> cls = ChatKitClient.getCustomViewHolder(viewType);
        NormalChatBaseMessageViewHolder holder;
        try {
          holder = cls == null ? new TextHolder(binding, viewType)
              : cls.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
        holder.addViewToMessageContainer();
        return holder;
      }

      @Override
      public void onBindViewHolder(NormalChatBaseMessageViewHolder holder, int position) {
        holder.bindData(messages.get(position), position == 0 ? null : messages.get(position - 1));
      }

      @Override
      public int getItemCount() {
        return messages.size();
      }
    });
  }

  /** Shows these messages, oldest first, and scrolls to the latest. */
  public void setMessages(List<IMMessage> list) {
    messages.clear();
    for (IMMessage m : list) {
      UserInfo from = UserInfoProvider.getUserInfo(m.getFromAccount(), true);
      messages.add(new ChatMessageBean(new IMMessageInfo(m,
          from != null ? from : new UserInfo(m.getFromAccount(), m.getFromAccount(), null))));
    }
    getAdapter().notifyDataSetChanged();
    if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
  }

  private static class TextHolder extends NormalChatBaseMessageViewHolder {
    private TextView textView;

    TextHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
      super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
      textView = new TextView(getMessageContainer().getContext());
      getMessageContainer().addView(textView);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preMessage) {
      super.bindData(data, preMessage);
      textView.setText(data.getMessageData().getMessage().getContent());
    }
  }
}
