package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

/**
 * API event
 * @property methodName Method name
 */
class ApiEvent(private val methodName: String) : Event {

    /**
     * user id
     */
    var userId: String? = null

    /**
     * id info 1
     */
    var id1: String? = null

    /**
     * id info 2
     */
    var id2: String? = null

    /**
     * extra info
     */
    var extension: String? = null

    /** code
     *
     */
    private var code = 0

    /**
     * Captured at construction, so duration runs from creating the event to calling setResult.
     */
    private val startTime = System.currentTimeMillis()

    private var endTime: Long = 0

    /**
     * endTime and duration stay 0 until setResult is called, and toMap reports them as 0.
     */
    private var duration: Long = 0

    private var msg: String? = null

    private val params: MutableMap<String, Any> = mutableMapOf()

    private var privateParams: String? = null

    /**
     * set params
     * @param params Map
     * @return ApiEvent
     */
    fun setParams(params: Map<String, Any>): ApiEvent {
        // Replaces every earlier param rather than merging with them.
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    /**
     * set api result info
     * @param code Int
     * @param message String?
     * @return ApiEvent
     */
    fun setResult(code: Int, message: String? = null): ApiEvent {
        this.code = code
        this.msg = message
        endTime = System.currentTimeMillis()
        // For example, created at 1000 ms and result set at 1250 ms gives a duration of 250. A
        // second call measures again from construction.
        duration = endTime - startTime
        return this
    }

    /**
     * Convert to map
     * @return Map<String, Any>
     */
    override fun toMap(): Map<String, Any> {
        val resultMap = mutableMapOf<String, Any>()
        resultMap["code"] = code
        resultMap["startTime"] = startTime
        resultMap["endTime"] = endTime
        resultMap["duration"] = duration
        // Same value as startTime.
        resultMap["timeStamp"] = startTime
        resultMap["methodName"] = methodName
        resultMap.putIfNotNull("userId", userId)
        resultMap.putIfNotNull("id1", id1)
        resultMap.putIfNotNull("id2", id2)
        resultMap.putIfNotNull("extension", extension)
        resultMap.putIfNotNull("message", msg)
        // A string from setParamsForce takes precedence over the map. An empty string falls back
        // to the map.
        if (!privateParams.isNullOrEmpty()) {
            resultMap["params"] = privateParams!!
        } else if (params.isNotEmpty()) {
            // The map is sent as one JSON string, and "params" is left out when the map is empty.
            val json = Gson().toJson(params)
            resultMap["params"] = json
        }
        return resultMap
    }

    /**
     * Add param, if value is null, key-value will not be added
     * @param key String
     * @param value Any?
     * @return ApiEvent
     */
    fun addParam(key: String, value: Any?): ApiEvent {
        if (value != null) {
            this.params[key] = value
        }
        return this
    }

    override val eventId: String
        get() = "XKit_API_Event"

    override val priority: EventPriority
        get() = EventPriority.NORMAL

    /**
     * set params not from map
     * @param params String
     */
    fun setParamsForce(params: String) {
        privateParams = params
    }
}
