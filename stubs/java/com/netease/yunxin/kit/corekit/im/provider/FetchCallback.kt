// Stand-in for the Netease IM kit's FetchCallback and provider observer types (not served by any registry).
// The observers are NIM Observers of the event they carry, kept by the in-process IM server.
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.Observer
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

interface FetchCallback<T> {
  fun onSuccess(param: T?)

  fun onFailed(code: Int)

  fun onException(exception: Throwable?)
}

/** The accounts whose friend record changed. */
interface FriendObserver : Observer<List<String>>

/** true once the signed-in account's data is ready. */
interface LoginSyncObserver : Observer<Boolean>

interface UserInfoObserver : Observer<List<UserInfo>>

interface SystemMessageInfoObserver : Observer<SystemMessageInfo>

interface SystemUnreadCountObserver : Observer<Int>
