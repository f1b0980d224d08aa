/*
 * Hands a user info list to onSuccess unchanged; GetUserInfoResultCallback calls it on the main
 * thread.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

inline fun FetchCallback<List<UserInfo>>.notifyUserInfoSuccessFallback(userInfoList: List<UserInfo>) {
  onSuccess(userInfoList)
}
