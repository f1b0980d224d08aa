// Stand-in for the Netease NIM SDK's MsgTypeEnum (not served by any registry): the kinds of message the
// in-process server carries.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
  text, custom
}
