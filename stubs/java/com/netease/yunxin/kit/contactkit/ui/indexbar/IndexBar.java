// Stand-in for the Netease contact kit's IndexBar (not served by any registry): the letter index of the contact list (the app uses no contact
// kit page); a plain FrameLayout that the in-tree layouts can hold.
package com.netease.yunxin.kit.contactkit.ui.indexbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IndexBar extends FrameLayout {
  public IndexBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
