// Stand-in for the Netease chat kit's ChatRepo and TeamRepo (not served by any registry): message sending and
// team-member profiles over the in-process IM server.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider

object ChatRepo {
  @JvmStatic
  fun sendMessage(message: IMMessage, resend: Boolean, callback: FetchCallback<Void>?) =
    NIMClient.getService(MsgService::class.java).sendMessage(message, resend)
      .setCallback(object : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
          callback?.onSuccess(param)
        }

        override fun onFailed(code: Int) {
          callback?.onFailed(code)
        }

        override fun onException(exception: Throwable?) {
          callback?.onException(exception)
        }
      })
}

object TeamRepo {
  @JvmStatic
  fun getUserInfoMap(accounts: List<String>): Map<String, UserInfo> =
    UserInfoProvider.getUserInfo(accounts).associateBy { it.account }
}
