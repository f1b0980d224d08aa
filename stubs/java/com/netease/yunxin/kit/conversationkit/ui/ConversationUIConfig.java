// Stand-in for the Netease conversation kit's ConversationUIConfig (not served by any registry): conversation
// list looks and taps; null leaves the default.
package com.netease.yunxin.kit.conversationkit.ui;

import android.graphics.drawable.Drawable;

public class ConversationUIConfig {
  public boolean showTitleBar = true;
  public Drawable itemBackground;
  public Drawable itemStickTopBackground;
  public Integer itemTitleColor;
  public Integer itemContentColor;
  public Integer itemDateColor;
  public ItemClickListener itemClickListener;
}
