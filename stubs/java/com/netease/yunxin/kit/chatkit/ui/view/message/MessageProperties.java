// Stand-in for the Netease chat kit's MessageProperties (not served by any registry): chat page looks; null
// leaves the default.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.graphics.drawable.Drawable;
import android.view.View;

public class MessageProperties {
  public Drawable chatViewBackground;
  public Integer timeTextColor;
  public Integer titleBarRightRes;
  public View.OnClickListener titleBarRightClick;
}
