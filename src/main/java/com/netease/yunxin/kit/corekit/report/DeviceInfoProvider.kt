package com.netease.yunxin.kit.corekit.report

import android.os.Build
import com.netease.yunxin.kit.corekit.XKitDeviceId

/**
 * provide device info, include:
 *
 * [deviceId]  [XKitDeviceId]
 * [model]   [android.os.Build.MODEL]
 * [manufacturer] [android.os.Build.MANUFACTURER]
 * [osVer]  [Build.VERSION.RELEASE]
 * [platform] fixed Android
 */
object DeviceInfoProvider : EventPropertyProvider {

    /**
     * Built once on first use. Later changes to the device id or system values are not reflected
     * in events.
     */
    private val deviceInfo: Map<String, String> by lazy {
        buildMap<String, String> {
            put("deviceId", XKitDeviceId.getValue())
            put("model", Build.MODEL)
            put("manufacturer", Build.MANUFACTURER)
            put("osVer", Build.VERSION.RELEASE)
            put("platform", "Android")
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return deviceInfo
    }
}
