// Stand-in for the Netease kit common XKitUtils (not served by any registry): the context the IM client was
// initialised with.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;

public class XKitUtils {
  public static Context getApplicationContext() {
    return NIMClient.getContext();
  }
}
