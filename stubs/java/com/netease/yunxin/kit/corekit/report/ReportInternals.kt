// Stand-in for the Netease kit core's event-report internals (not served by any registry) that the in-tree
// report classes build on: events, their priority, timed operations and steps, module info, the report strategy
// and two map helpers.
package com.netease.yunxin.kit.corekit.report

interface Event {
  val eventId: String
  val priority: EventPriority
  fun toMap(): Map<String, Any>
}

enum class EventPriority { LOW, NORMAL, HIGH }

open class TimeConsumingOperation {
  private val startTime = System.currentTimeMillis()
  private var endTime = 0L
  private var code = 0
  private var message: String? = null
  private var requestId: String? = null
  private var serverCost = 0L

  open fun setResult(code: Int, message: String?, requestId: String?, serverCost: Long): TimeConsumingOperation {
    this.code = code
    this.message = message
    this.requestId = requestId
    this.serverCost = serverCost
    endTime = System.currentTimeMillis()
    return this
  }

  open fun toMap(): Map<String, Any> = mutableMapOf<String, Any>(
    "code" to code, "startTime" to startTime, "endTime" to endTime,
    "duration" to endTime - startTime, "serverCost" to serverCost
  ).apply {
    putIfNotNull("message", message)
    putIfNotNull("requestId", requestId)
  }
}

class IntervalStep(val name: String) : TimeConsumingOperation() {
  override fun toMap(): Map<String, Any> = (super.toMap() as MutableMap<String, Any>).apply { put("name", name) }
}

class ModuleInfo(val moduleName: String, val versionName: String, val appKey: String?) {
  fun toMap(): Map<String, Any> = mapOf("component" to moduleName, "version" to versionName)
}

data class Strategy(
  val enabled: Boolean = false,
  val lowPriorityEnabled: Boolean = false,
  val normalPriorityEnabled: Boolean = false,
  val highPriorityEnabled: Boolean = false,
  val blacklist: List<String>? = null,
  val whitelist: List<String>? = null
) {
  fun inBlacklist(component: String) = blacklist?.contains(component) == true

  fun inWhitelist(component: String) = whitelist.isNullOrEmpty() || whitelist.contains(component)
}

fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
  if (value != null) put(key, value)
}

fun MutableMap<String, Any>.putIfNotEmpty(key: String, value: String?) {
  if (!value.isNullOrEmpty()) put(key, value)
}
