/*
 * Hands a user info list to the callback's onSuccess unchanged, on whichever thread calls it.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

inline fun FetchCallback<List<UserInfo>>.notifyUserInfoSuccess(userInfoList: List<UserInfo>) {
  onSuccess(userInfoList)
}
