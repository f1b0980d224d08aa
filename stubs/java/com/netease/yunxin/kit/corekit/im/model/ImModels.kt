// Stand-in for the Netease IM kit's contact models (not served by any registry): user profiles, friend records,
// system notifications and their enums, as the in-process IM server keeps them.
package com.netease.yunxin.kit.corekit.im.model

import com.netease.nimlib.sdk.team.model.Team
import java.io.Serializable

class UserInfo(val account: String, var name: String?, var avatar: String?) : Serializable

class FriendInfo(val account: String, val alias: String?, val extension: Map<String, Any>?) : Serializable {
  var userInfo: UserInfo? = null
}

enum class UserField { Name }

enum class FriendVerifyType { DirectAdd, VerifyRequest }

enum class SystemMessageInfoStatus { Init, Passed, Declined }

class SystemMessageInfo(val id: Long, val fromAccount: String?, val targetId: String?, private val team: Boolean) {
  var status = SystemMessageInfoStatus.Init
  var unread = true
  var targetTeam: Team? = null
  var userInfo: UserInfo? = null

  fun isTeamType() = team
}
