// Stand-in for the Netease contact kit's ContactListView (not served by any registry): the contact list (the app uses no contact
// kit page); a plain FrameLayout that the in-tree layouts can hold.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContactListView extends FrameLayout {
  public ContactListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
