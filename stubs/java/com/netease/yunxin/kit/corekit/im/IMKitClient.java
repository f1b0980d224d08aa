// Stand-in for the Netease IM kit's IMKitClient (not served by any registry): starts the in-process IM client,
// answers the signed-in account and keeps the notification switch and the push handler (no push arrives here).
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

public class IMKitClient {
  private static boolean initialised;
  private static boolean notification = true;
  private static MixPushMessageHandler pushHandler;

  public static void init(Context context, LoginInfo info, SDKOptions options) {
    NIMClient.init(context, info, options);
    initialised = true;
  }

  public static boolean hasInit() {
    return initialised;
  }

  public static String account() {
    return NIMClient.getService(AuthService.class).getAccount();
  }

  public static void toggleNotification(boolean on) {
    notification = on;
  }

  public static boolean isNotificationOn() {
    return notification;
  }

  public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
    pushHandler = handler;
  }
}
