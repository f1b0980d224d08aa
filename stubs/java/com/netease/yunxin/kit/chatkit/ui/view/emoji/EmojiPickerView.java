// Stand-in for the Netease chat kit's EmojiPickerView (not served by any registry): the emoji panel; a plain LinearLayout that the
// in-tree layouts can hold.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiPickerView extends LinearLayout {
  public EmojiPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
