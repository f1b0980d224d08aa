// Stand-in for the Netease NIM SDK's QueryDirectionEnum (not served by any registry): history search direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
  QUERY_OLD, QUERY_NEW
}
