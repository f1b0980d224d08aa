// Stand-in for the Netease chat kit's MessageBottomLayout (not served by any registry): the input bar of the alternative chat style (not used by the app); a plain FrameLayout that the
// in-tree layouts can hold.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomLayout extends FrameLayout {
  public MessageBottomLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
