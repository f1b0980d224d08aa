// Stand-in for the Netease kit common NetworkUtils (not served by any registry): the active network's kind, read
// from ConnectivityManager (and TelephonyManager for the mobile generation when allowed).
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

public class NetworkUtils {
  public enum NetworkType {
    NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_VPN, NETWORK_NO,
    NETWORK_UNKNOWN
  }

  public static NetworkType getNetworkType() {
    Context ctx = XKitUtils.getApplicationContext();
    ConnectivityManager cm = ctx == null ? null : ctx.getSystemService(ConnectivityManager.class);
    NetworkCapabilities nc = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    if (nc == null) return NetworkType.NETWORK_NO;
    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return NetworkType.NETWORK_VPN;
    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return NetworkType.NETWORK_ETHERNET;
    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkType.NETWORK_WIFI;
    if (!nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.NETWORK_UNKNOWN;
    try {
      switch (ctx.getSystemService(TelephonyManager.class).getDataNetworkType()) {
        case TelephonyManager.NETWORK_TYPE_NR: return NetworkType.NETWORK_5G;
        case TelephonyManager.NETWORK_TYPE_LTE: return NetworkType.NETWORK_4G;
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_GSM: return NetworkType.NETWORK_2G;
        case TelephonyManager.NETWORK_TYPE_UNKNOWN: return NetworkType.NETWORK_UNKNOWN;
        default: return NetworkType.NETWORK_3G;
      }
    } catch (RuntimeException e) {
      return NetworkType.NETWORK_UNKNOWN;
    }
  }
}
