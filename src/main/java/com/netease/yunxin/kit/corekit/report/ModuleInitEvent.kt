/*
 * Builds the module init report: module properties plus appKey, report type, platform and a fresh
 * timestamp on each toMap call.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * Init event of module
 * @property defaultAppKey String
 * @property moduleInfo ModuleInfo
 */
internal class ModuleInitEvent(private val defaultAppKey: String, private val moduleInfo: ModuleInfo) : Event {

    override val eventId: String = "init"

    override val priority: EventPriority = EventPriority.NORMAL

    /**
     * toMap
     * @return Map<String, Any>
     */
    override fun toMap(): Map<String, Any> {
        return buildMap<String, Any> {
            putAll(moduleInfo.toMap())
            // A null or empty module appKey falls back to the default; written after putAll, so it
            // replaces any appKey entry from the module map.
            put("appKey", moduleInfo.appKey.takeIf { !it.isNullOrEmpty() } ?: defaultAppKey)
            put("reportType", "init")
            put("platform", "Android")
            put("timeStamp", System.currentTimeMillis())
        }
    }
}
