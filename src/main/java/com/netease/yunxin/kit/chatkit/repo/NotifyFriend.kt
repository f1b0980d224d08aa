/*
 * Passes a Boolean result straight to the callback's onSuccess as an inline extension.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

inline fun FetchCallback<Boolean>.notifyFriend(result: Boolean) {
  onSuccess(result)
}
