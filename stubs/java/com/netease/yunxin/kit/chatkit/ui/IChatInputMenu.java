// Stand-in for the Netease chat kit's IChatInputMenu (not served by any registry): lets the app change the input
// bar's actions (customizeInputBar) and those behind its "more" action (customizeInputMore), and handle a tap on
// one (onInputClick, then onCustomInputClick; true = handled).
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
  default List<ActionItem> customizeInputBar(List<ActionItem> actionItemList) {
    return actionItemList;
  }

  default List<ActionItem> customizeInputMore(List<ActionItem> actionItemList) {
    return actionItemList;
  }

  default boolean onInputClick(Context context, View view, String action) {
    return false;
  }

  default boolean onCustomInputClick(Context context, View view, String action) {
    return false;
  }
}
