// Stand-in for the Netease ALog logger (not served by any registry): writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {
  public static void d(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static void d(String lib, String tag, String msg) {
    Log.d(lib + "-" + tag, msg);
  }

  public static void i(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void e(String tag, String msg, Throwable t) {
    Log.e(tag, msg, t);
  }
}
