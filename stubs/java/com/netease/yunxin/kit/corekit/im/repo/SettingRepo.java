// Stand-in for the Netease IM kit's SettingRepo (not served by any registry): the notification switch that
// IMKitClient.toggleNotification keeps (on by default).
package com.netease.yunxin.kit.corekit.im.repo;

import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class SettingRepo {
  public static boolean isPushNotify() {
    return IMKitClient.isNotificationOn();
  }
}
