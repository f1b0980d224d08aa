// Stand-in for the Netease NIM SDK's NIMClient (not served by any registry). The IM server is replaced by an
// in-process one: the services below keep sign-in, messages, recent contacts and friend fields in memory.
// post, toggle and fire are the stand-in's own helpers: callbacks and observers run on the main thread.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
  private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
  private static Context context;

  public static void init(Context ctx, LoginInfo info, SDKOptions opts) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    if (info != null) getService(AuthService.class).login(info);
  }

  public static Context getContext() {
    return context;
  }

  @SuppressWarnings("unchecked")
  public static synchronized <T> T getService(Class<T> cls) {
    return (T) SERVICES.computeIfAbsent(cls, c -> {
      try {
        return c.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("no service " + c.getName(), e);
      }
    });
  }

  public static void post(Runnable r) {
    if (Looper.myLooper() == Looper.getMainLooper()) r.run();
    else new Handler(Looper.getMainLooper()).post(r);
  }

  public static <T> void toggle(List<T> list, T observer, boolean register) {
    if (!register) list.remove(observer);
    else if (!list.contains(observer)) list.add(observer);
  }

  public static <T> void fire(List<? extends Observer<T>> list, T event) {
    post(() -> {
      for (Observer<T> o : list) o.onEvent(event);
    });
  }
}
