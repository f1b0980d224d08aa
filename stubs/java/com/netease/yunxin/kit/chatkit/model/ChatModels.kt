// Stand-in for the Netease chat kit's models (not served by any registry): search hits, team views, a
// conversation as listed, and a message with its sender's profile.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

enum class HitType { Alias, UserName, Account, TeamName }

class FriendSearchInfo(val friendInfo: FriendInfo) {
  var hitInfo: RecordHitInfo? = null
  var hitType: HitType? = null
}

class TeamSearchInfo(val team: Team) {
  var hitInfo: RecordHitInfo? = null
  var hitType: HitType? = null
}

class TeamWithCurrentMember(val team: Team, val teamMember: TeamMember?, val stickTop: Boolean)

class UserInfoWithTeam(val teamInfo: TeamMember) {
  var userInfo: UserInfo? = null
  var friendInfo: FriendInfo? = null
}

/** One recent contact: the peer's profile (never null) and friend record, the last message and unread count. */
class ConversationInfo(
  val contactId: String,
  val userInfo: UserInfo,
  val friendInfo: FriendInfo?,
  val content: String?,
  val time: Long,
  val unreadCount: Int
) {
  val avatar: String? get() = userInfo.avatar

  val displayName: String get() = friendInfo?.alias?.takeIf { it.isNotEmpty() } ?: userInfo.name ?: contactId
}

class IMMessageInfo(val message: IMMessage, val fromUser: UserInfo)
