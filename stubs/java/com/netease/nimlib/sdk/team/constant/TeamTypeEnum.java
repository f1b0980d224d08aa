// Stand-in for the Netease NIM SDK's TeamTypeEnum (not served by any registry): the kinds of team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
  Normal, Advanced
}
