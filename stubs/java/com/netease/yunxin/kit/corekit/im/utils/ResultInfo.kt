// Stand-in for the Netease IM kit's provider results (not served by any registry): a value, or an error code or
// exception (code 200 is success), and toDispatchInform, which hands it to a callback on the main thread.
package com.netease.yunxin.kit.corekit.im.utils

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultInfo<T>(val value: T? = null, val code: Int = 200, val exception: Throwable? = null)

suspend fun <T, R> ResultInfo<T>.toDispatchInform(callback: FetchCallback<R>?, infoResult: (T?) -> R?) {
  withContext(Dispatchers.Main) {
    when {
      exception != null -> callback?.onException(exception)
      code != 200 -> callback?.onFailed(code)
      else -> callback?.onSuccess(infoResult(value))
    }
  }
}
