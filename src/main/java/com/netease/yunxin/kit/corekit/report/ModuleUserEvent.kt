package com.netease.yunxin.kit.corekit.report

/**
 * User event
 * This event operation is carried out by the user and relates to the user information
 * @property moduleInfo ModuleInfo
 * @property userId String
 * @property event Event
 * @property networkType String
 */
class ModuleUserEvent(val moduleInfo: ModuleInfo, private val userId: String?, private val event: Event) : Event {

    override val eventId: String
        get() = event.eventId

    override val priority: EventPriority
        get() = event.priority

    val appKey: String?
        get() = moduleInfo.appKey

    /**
     * Read when the event is created, not when it is serialized.
     */
    private val networkType = NetworkTypeProvider.getNetworkType()

    /**
     * toMap
     * @return Map<String, Any>
     */
    override fun toMap(): Map<String, Any> {
        // Later puts win on the same key. Module info overrides the wrapped event, which in turn
        // overrides userId and networkType.
        return buildMap<String, Any> {
            putIfNotEmpty("userId", userId)
            put("networkType", networkType)
            putAll(event.toMap())
            putAll(moduleInfo.toMap())
        }
    }
}
