// Stand-in for the Netease NIM SDK's FriendFieldEnum (not served by any registry): the friend fields that can be set.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
  ALIAS
}
