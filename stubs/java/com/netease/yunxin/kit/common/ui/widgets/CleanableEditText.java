// Stand-in for the Netease kit common CleanableEditText (not served by any registry): an EditText.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CleanableEditText extends EditText {
  public CleanableEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
