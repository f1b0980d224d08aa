// Stand-in for the Netease NIM SDK's RecordHitInfo (not served by any registry): where a search hit lies in a text.
package com.netease.nimlib.sdk.search.model;

public class RecordHitInfo {
  public final int start;
  public final int end;

  public RecordHitInfo(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
