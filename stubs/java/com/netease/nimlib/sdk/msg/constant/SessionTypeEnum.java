// Stand-in for the Netease NIM SDK's SessionTypeEnum (not served by any registry): the in-process server has
// one-to-one sessions only.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
  P2P
}
