// Stand-in for the Netease kit core's XKitRouter (not served by any registry): page keys mapped to activity
// classes; navigate starts the activity registered for the key.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class XKitRouter {
  private static final Map<String, Class<?>> ROUTES = new HashMap<>();

  public static void registerRouter(String key, Class<?> page) {
    ROUTES.put(key, page);
  }

  public static RouterNavigator withKey(String key) {
    return new RouterNavigator(key);
  }

  public static class RouterNavigator {
    private final String key;
    private Context context;

    RouterNavigator(String key) {
      this.key = key;
    }

    public RouterNavigator withContext(Context context) {
      this.context = context;
      return this;
    }

    public boolean navigate() {
      Class<?> page = ROUTES.get(key);
      if (page == null || context == null) return false;
      Intent intent = new Intent(context, page);
      if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return true;
    }
  }
}
