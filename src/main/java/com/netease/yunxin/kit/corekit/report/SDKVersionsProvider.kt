/*
 * Supplies the IM and RTC SDK version strings as event properties, read by reflection on first use
 * and then cached.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

internal object SDKVersionsProvider : EventPropertyProvider {

  private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"

  private const val IMMethodName = "getSDKVersion"

  private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"

  private const val RTCMethodName = "version"

  private const val RTCFieldName = "versionName"

  override fun provideProperties(): Map<String, Any> {
    return sdkVersions
  }

  /**
   * Built on first access, so a version that fails to read stays empty for the life of the
   * process.
   */
  private val sdkVersions by lazy {
    mapOf(
      "imVersion" to getIMVersion(),
      "nertcVersion" to getRTCVersion()
    )
  }

  private fun getIMVersion(): String {
    var result = ""
    try {
      NIMClient::class.java.apply {
        getDeclaredMethod(IMMethodName).invoke(null)?.toString()?.let {
          result = it
        }
      }
    } catch (e: Exception) {
      // The version stays empty when it can't be read
    }
    return result
  }

  private fun getRTCVersion(): String {
    var result = ""
    try {
      Class.forName(RTCClassName).apply {
        // Calls the static version method of the RTC class and reads versionName from the object
        // it returns; a missing class, method or field leaves the result empty.
        val rtcVersion = getDeclaredMethod(RTCMethodName).invoke(null)
        rtcVersion.javaClass.getDeclaredField(RTCFieldName).let {
          it.get(rtcVersion)?.toString()?.let {
            result = it
          }
        }
      }
    } catch (e: Exception) {
      // The version stays empty when the RTC SDK is missing
    }
    return result
  }
}
