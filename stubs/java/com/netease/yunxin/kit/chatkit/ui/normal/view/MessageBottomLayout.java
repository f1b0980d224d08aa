// Stand-in for the Netease chat kit's input bar (not served by any registry): the in-tree
// normal_chat_message_bottom_view with a send button; the in-process IM server carries text and app-defined
// messages only, so the bar offers no built-in actions: it shows those the app's IChatInputMenu adds
// (customizeInputBar, customizeInputMore) and reports taps on them to it.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputProperties;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MessageBottomLayout extends FrameLayout {
  private final NormalChatMessageBottomViewBinding viewBinding;
  private Consumer<String> sender;

  public MessageBottomLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewBinding = NormalChatMessageBottomViewBinding.inflate(LayoutInflater.from(context), this, true);
    TextView send = button("发送");
    send.setOnClickListener(v -> {
      String text = viewBinding.chatMessageInputEt.getText().toString().trim();
      if (text.isEmpty() || sender == null) return;
      sender.accept(text);
      viewBinding.chatMessageInputEt.setText("");
    });
    viewBinding.chatMessageInputRightContainer.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
  }

  private TextView button(String text) {
    TextView view = new TextView(getContext());
    int pad = (int) (8 * getResources().getDisplayMetrics().density);
    view.setPadding(pad, pad, pad, pad);
    view.setText(text);
    return view;
  }

  void setSender(Consumer<String> sender) {
    this.sender = sender;
  }

  void setInputMenu(IChatInputMenu menu) {
    if (menu == null) return;
    List<ActionItem> items = new ArrayList<>(menu.customizeInputBar(new ArrayList<>()));
    items.addAll(menu.customizeInputMore(new ArrayList<>()));
    for (ActionItem item : items) {
      TextView view = button(item.getAction());
      view.setOnClickListener(v -> {
        if (!menu.onInputClick(getContext(), v, item.getAction())) {
          menu.onCustomInputClick(getContext(), v, item.getAction());
        }
      });
      viewBinding.chatMessageInputBarLayout.addView(view);
    }
  }

  public View inputSwitchView() {
    return viewBinding.chatMsgInputSwitchLayout;
  }

  public NormalChatMessageBottomViewBinding getViewBinding() {
    return viewBinding;
  }

  public void setInputProperties(InputProperties properties) {
    if (properties != null && properties.inputEditTextColor != null) {
      viewBinding.chatMessageInputEt.setTextColor(properties.inputEditTextColor);
    }
  }
}
