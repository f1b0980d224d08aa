/*
 * Supplies package id, display label and version name for reported events, read from the package
 * manager on first use and cached for later calls.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.XKitUtils

/**
 * provide application info,
 * app package-name, appVer, app name
 */
object ApplicationInfoProvider : EventPropertyProvider {
    private val applicationInfo: Map<String, Any> by lazy {
        val ctx = XKitUtils.getApplicationContext()
        val packageName = ctx.packageName
        val pm = ctx.packageManager
        val info = pm.getPackageInfo(packageName, 0)
        buildMap<String, Any> {
            put("packageId", packageName)
            put("appName", ctx.applicationInfo.loadLabel(pm).toString())
            // A null versionName becomes an empty string, since the map holds only non-null
            // values.
            put("appVer", info.versionName ?: "")
        }
    }

    override fun provideProperties(): Map<String, Any> {
        return applicationInfo
    }
}
