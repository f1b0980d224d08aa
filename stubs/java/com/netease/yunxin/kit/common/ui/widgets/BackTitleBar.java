// Stand-in for the Netease kit common BackTitleBar (not served by any registry): a title bar with a back icon
// (finishes the activity unless the app sets a listener), a centred title and a right icon shown once it has an image.
package com.netease.yunxin.kit.common.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BackTitleBar extends FrameLayout {
  private final ImageView backView;
  private final TextView titleView;
  private final ImageView rightView;

  public BackTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    int size = (int) (48 * getResources().getDisplayMetrics().density);
    setMinimumHeight(size);
    backView = new ImageView(context);
    backView.setImageResource(android.R.drawable.ic_menu_revert);
    backView.setOnClickListener(v -> {
      if (getContext() instanceof Activity) ((Activity) getContext()).finish();
    });
    addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    titleView = new TextView(context);
    titleView.setTextSize(17);
    addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    rightView = new ImageView(context);
    rightView.setVisibility(GONE);
    addView(rightView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
  }

  public BackTitleBar setOnBackIconClickListener(OnClickListener listener) {
    backView.setOnClickListener(listener);
    return this;
  }

  public BackTitleBar setTitle(CharSequence title) {
    titleView.setText(title);
    return this;
  }

  public ImageView getBackImageView() {
    return backView;
  }

  public TextView getTitleTextView() {
    return titleView;
  }

  public ImageView getRightImageView() {
    return rightView;
  }
}
