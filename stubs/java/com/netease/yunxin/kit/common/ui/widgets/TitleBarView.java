// Stand-in for the Netease kit common TitleBarView (not served by any registry): a bar with a centred title.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBarView extends FrameLayout {
  private final TextView titleView;

  public TitleBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    titleView = new TextView(context);
    titleView.setTextSize(17);
    addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  public TitleBarView setTitle(CharSequence title) {
    titleView.setText(title);
    return this;
  }
}
