// Stand-in for the Netease chat kit's InputProperties (not served by any registry): input bar looks.
package com.netease.yunxin.kit.chatkit.ui.view.input;

public class InputProperties {
  public Integer inputEditTextColor;
}
