// Stand-in for the Netease conversation kit's ConversationView (not served by any registry): the conversation
// list: avatar, alias or name, last message, time and unread count of each, styled and reported to the
// ConversationKitClient config.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {
  private static final ItemClickListener NO_LISTENER = new ItemClickListener() {};
  private final List<ConversationBean> items = new ArrayList<>();

  public ConversationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    setAdapter(new Adapter<BaseViewHolder<ConversationBean>>() {
      @Override
      public BaseViewHolder<ConversationBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(parent.getContext());
      }

      @Override
      public void onBindViewHolder(BaseViewHolder<ConversationBean> holder, int position) {
        holder.onBindData(items.get(position), position);
      }

      @Override
      public int getItemCount() {
        return items.size();
      }
    });
  }

  public void setData(List<ConversationBean> data) {
    items.clear();
    items.addAll(data);
    getAdapter().notifyDataSetChanged();
  }

  private static TextView text(LinearLayout parent) {
    TextView view = new TextView(parent.getContext());
    view.setSingleLine();
    parent.addView(view);
    return view;
  }

  private static class Row extends BaseViewHolder<ConversationBean> {
    private final ContactAvatarView avatar;
    private final TextView name, content, date, unread;

    Row(Context context) {
      super(new LinearLayout(context));
      int dp = (int) context.getResources().getDisplayMetrics().density;
      LinearLayout row = (LinearLayout) itemView;
      row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      row.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
      avatar = new ContactAvatarView(context, null);
      row.addView(avatar, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
      LinearLayout middle = new LinearLayout(context);
      middle.setOrientation(LinearLayout.VERTICAL);
      middle.setPadding(12 * dp, 0, 12 * dp, 0);
      row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      name = text(middle);
      content = text(middle);
      LinearLayout end = new LinearLayout(context);
      end.setOrientation(LinearLayout.VERTICAL);
      row.addView(end);
      date = text(end);
      unread = text(end);
      unread.setTextColor(0xFFE53935);
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
      ConversationInfo info = data.infoData;
      avatar.setData(info.getAvatar(), info.getDisplayName());
      name.setText(info.getDisplayName());
      content.setText(info.getContent());
      date.setText(DateFormat.format("MM-dd HH:mm", info.getTime()));
      unread.setText(info.getUnreadCount() > 0 ? String.valueOf(info.getUnreadCount()) : "");
      ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
      if (config != null) {
        Drawable bg = config.itemBackground;
        if (bg != null) itemView.setBackground(bg.getConstantState() == null ? bg : bg.getConstantState().newDrawable());
        if (config.itemTitleColor != null) name.setTextColor(config.itemTitleColor);
        if (config.itemContentColor != null) content.setTextColor(config.itemContentColor);
        if (config.itemDateColor != null) date.setTextColor(config.itemDateColor);
      }
      ItemClickListener l = config != null && config.itemClickListener != null ? config.itemClickListener : NO_LISTENER;
      Context ctx = itemView.getContext();
      itemView.setOnClickListener(v -> l.onClick(ctx, data, getBindingAdapterPosition()));
      itemView.setOnLongClickListener(v -> l.onLongClick(ctx, data, getBindingAdapterPosition()));
      avatar.setOnClickListener(v -> l.onAvatarClick(ctx, data, getBindingAdapterPosition()));
      avatar.setOnLongClickListener(v -> l.onAvatarLongClick(ctx, data, getBindingAdapterPosition()));
    }
  }
}
