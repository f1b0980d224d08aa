// Stand-in for the Netease IM kit's IMKitUtils (not served by any registry): whether this is the app's main
// process (its process name is the package name).
package com.netease.yunxin.kit.corekit.im.utils;

import android.app.Application;
import android.content.Context;

public class IMKitUtils {
  public static boolean isMainProcess(Context context) {
    String name = Application.getProcessName();
    return name == null || name.equals(context.getPackageName());
  }
}
