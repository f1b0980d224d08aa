/*
 * Turns the connection type reported by NetworkUtils into a fixed upper-case label and hands it to
 * event reporting as the single networkType property.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.NetworkUtils

internal object NetworkTypeProvider : EventPropertyProvider {
  fun getNetworkType(): String {
    // Each listed type maps to its own label, NETWORK_NO becomes NONE and any other value falls to
    // UNKNOWN, so the label is never empty.
    return when (NetworkUtils.getNetworkType()) {
      NetworkUtils.NetworkType.NETWORK_ETHERNET -> {
        "ETHERNET"
      }

      NetworkUtils.NetworkType.NETWORK_WIFI -> {
        "WIFI"
      }

      NetworkUtils.NetworkType.NETWORK_5G -> {
        "5G"
      }

      NetworkUtils.NetworkType.NETWORK_4G -> {
        "4G"
      }

      NetworkUtils.NetworkType.NETWORK_3G -> {
        "3G"
      }

      NetworkUtils.NetworkType.NETWORK_2G -> {
        "2G"
      }

      NetworkUtils.NetworkType.NETWORK_VPN -> {
        "VPN"
      }

      NetworkUtils.NetworkType.NETWORK_NO -> {
        "NONE"
      }

      else -> {
        "UNKNOWN"
      }
    }
  }

  /**
   * The network is read again on every call, not cached.
   */
  override fun provideProperties(): Map<String, Any> {
    return mapOf("networkType" to getNetworkType())
  }
}
