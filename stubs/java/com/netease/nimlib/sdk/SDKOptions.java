// Stand-in for the Netease NIM SDK's SDKOptions (not served by any registry): the options the app sets; the
// in-process server has nothing to tune, so they are only kept.
package com.netease.nimlib.sdk;

public class SDKOptions {
  public String appKey;
  public boolean asyncInitSDK;
  public boolean reducedIM;
}
