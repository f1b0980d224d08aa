// Stand-in for the Netease chat kit's FunChatView (not served by any registry): the chat page of the alternative chat style (not used by the app); a plain LinearLayout that the
// in-tree layouts can hold.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FunChatView extends LinearLayout {
  public FunChatView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
