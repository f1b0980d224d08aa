// Stand-in for the Netease kit common LongClickableFrameLayout (not served by any registry): a long-clickable
// FrameLayout.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LongClickableFrameLayout extends FrameLayout {
  public LongClickableFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLongClickable(true);
  }
}
