/*
 * Decides whether an analytics event may be reported, using a strategy fetched from a remote
 * config endpoint. ensureStrategyReady downloads and parses it with up to three tries and stores
 * it through setStrategy, while shouldReportEvent checks the stored strategy for each event. Until
 * a download succeeds, or if every try fails, the disabled default stays in place and nothing is
 * reported.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {

  /**
   * Becomes true on the first call to ensureStrategyReady, so later or concurrent calls return at
   * once, even while the first is still fetching or after it failed.
   */
  private val initialized = AtomicBoolean(false)

  private var strategy = DEFAULT

  suspend fun ensureStrategyReady() {
    if (!initialized.compareAndSet(false, true)) {
      return
    }
    val request =
      Request.Builder().url(ONLINE_URL).get().apply {
        addHeader("appKey", appKey)
        addHeader("platform", "Android")
      }.build()
    val client = OkHttpClient.Builder().build()
    for (i in 1..MAX_RETRY) {
      val result = runCatching {
        withContext(Dispatchers.IO) {
          val response = client.newCall(request).execute()
          val responseString = response.body?.string()
          ALog.d(
            "XKitReporter",
            "Get report strategy: appKey=$appKey, code=${response.code}, data=$responseString"
          )
          if (response.code == 200 && !responseString.isNullOrEmpty()) {
            return@withContext Gson().fromJson(responseString, Strategy::class.java)
          }
          null
        }
      }
      // A failed request and an empty answer are both retried
      val data = result.getOrNull()
      if (data != null) {
        setStrategy(data)
        break
      }
      if (i < MAX_RETRY) {
        // Waits 2 s after the first failed try and 4 s after the second, with no wait after the
        // third.
        delay(2000L * i)
      }
    }
    ALog.d(
      "XKitReporter",
      "Use report strategy: appKey=$appKey, strategy=${this.strategy}"
    )
  }

  fun shouldReportEvent(
    appKey: String,
    component: String,
    priority: EventPriority
  ): Boolean {
    val realStrategy = strategy
    if (!realStrategy.enabled) {
      return false
    }
    if (this.appKey != appKey) {
      return false
    }
    // Passes only when the event's priority is one whose flag is enabled in the strategy.
    if ((priority != EventPriority.LOW || !realStrategy.lowPriorityEnabled) &&
      (priority != EventPriority.NORMAL || !realStrategy.normalPriorityEnabled) &&
      (priority != EventPriority.HIGH || !realStrategy.highPriorityEnabled)
    ) {
      return false
    }
    // The component must be outside the blacklist and inside the whitelist.
    if (realStrategy.inBlacklist(component)) {
      return false
    }
    if (!realStrategy.inWhitelist(component)) {
      return false
    }
    return true
  }

  fun setStrategy(strategy: Strategy) {
    this.strategy = strategy
  }

  companion object {

    private const val ONLINE_URL = "https://yiyong.netease.im/report_conf"

    private const val TEST_URL = "https://yiyong-qa.netease.im/report_conf"

    private const val MAX_RETRY = 3

    private val DEFAULT = Strategy(false)
  }
}
