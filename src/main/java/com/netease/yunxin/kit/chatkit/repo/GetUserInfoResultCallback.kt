/*
 * Merges a user-info fetch result into the caller's list and hands it to a typed callback on the
 * main thread. On success, each returned account moves out of fetchList into userInfoList, and
 * every account still left unfetched gets a placeholder. Failures and exceptions pass through
 * unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetUserInfoResultCallback(
  private val fetchList: MutableList<String>,
  private val userInfoList: MutableList<UserInfo>,
  private val callback: FetchCallback<List<UserInfo>>
) : FetchCallback<Any?> {
  override fun onSuccess(param: Any?) {
    // A null param casts to null and counts as an empty result.
    onSuccess(param as List<UserInfo>?)
  }

  fun onSuccess(userInfos: List<UserInfo>?) {
    ALog.d("ContactKit", "ContactRepo", "getUserInfo,onSuccess:" + userInfos?.size)
    userInfos?.forEach { userInfo ->
      userInfoList.add(userInfo)
      // Removing matched accounts leaves only the unanswered ones; fetching [a, b] with only a
      // returned leaves [b].
      fetchList.remove(userInfo.account)
    }
    // accounts that came back without info get a placeholder entry
    fetchList.forEach { account -> userInfoList.add(UserInfo(account, account, null)) }
    // The result is delivered on the main dispatcher, so the callback runs on the UI thread.
    CoroutineScope(Dispatchers.Main).launch { callback.notifyUserInfoSuccessFallback(userInfoList) }
  }

  override fun onFailed(code: Int) {
    ALog.d("ContactKit", "ContactRepo", "getUserInfo,onFailed:$code")
    CoroutineScope(Dispatchers.Main).launch { callback.onFailed(code) }
  }

  override fun onException(exception: Throwable?) {
    ALog.d("ContactKit", "ContactRepo", "getUserInfo,onException")
    CoroutineScope(Dispatchers.Main).launch { callback.onException(exception) }
  }
}
