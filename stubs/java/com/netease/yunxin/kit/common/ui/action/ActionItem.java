// Stand-in for the Netease kit common ActionItem (not served by any registry): one action of the chat input bar.
package com.netease.yunxin.kit.common.ui.action;

public class ActionItem {
  private final String action;

  public ActionItem(String action) {
    this.action = action;
  }

  public String getAction() {
    return action;
  }
}
