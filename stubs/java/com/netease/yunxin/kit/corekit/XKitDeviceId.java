// Stand-in for the Netease kit core's XKitDeviceId (not served by any registry): a random id made on first use
// and kept in the app's preferences.
package com.netease.yunxin.kit.corekit;

import android.content.SharedPreferences;

import com.netease.yunxin.kit.common.utils.XKitUtils;

import java.util.UUID;

public class XKitDeviceId {
  public static synchronized String getValue() {
    SharedPreferences prefs = XKitUtils.getApplicationContext().getSharedPreferences("xkit", 0);
    String id = prefs.getString("deviceId", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("deviceId", id).apply();
    }
    return id;
  }
}
