// Stand-in for the Netease chat kit's ConvertCallback and SearchEngine (not served by any registry).
package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

/** Passes a result on to callback, converted by convert when there is one. */
open class ConvertCallback<T>(private val callback: FetchCallback<T>?, private val convert: ((T?) -> T?)?) :
  FetchCallback<T> {
  override fun onSuccess(param: T?) {
    callback?.onSuccess(if (convert != null) convert.invoke(param) else param)
  }

  override fun onFailed(code: Int) {
    callback?.onFailed(code)
  }

  override fun onException(exception: Throwable?) {
    callback?.onException(exception)
  }
}

/** Case-insensitive substring search. */
class SearchEngine {
  fun searchText(source: String?, text: String): RecordHitInfo? {
    val at = if (text.isEmpty()) -1 else source?.indexOf(text, ignoreCase = true) ?: -1
    return if (at < 0) null else RecordHitInfo(at, at + text.length)
  }
}
