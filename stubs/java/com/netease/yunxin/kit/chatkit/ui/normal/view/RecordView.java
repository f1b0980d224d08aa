// Stand-in for the Netease chat kit's RecordView (not served by any registry): the voice-record panel (the in-process IM server carries no voice); a plain FrameLayout that the
// in-tree layouts can hold.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {
  public RecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
