// Stand-in for the Netease chat kit's P2PChatFragmentBuilder (not served by any registry).
package com.netease.yunxin.kit.chatkit.ui.normal.builder;

import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;

public class P2PChatFragmentBuilder {
  public ChatP2PFragment build() {
    return new ChatP2PFragment();
  }
}
