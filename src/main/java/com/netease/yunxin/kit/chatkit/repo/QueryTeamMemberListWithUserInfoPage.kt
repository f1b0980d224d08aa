/*
 * Wraps each team member in UserInfoWithTeam, then fills in user info through
 * TeamRepo.getUserInfoMap and friend info from the given map, both keyed by account. Accounts and
 * wrappers are built in the same order, so one offset and count index both lists together.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import kotlin.math.min

private suspend fun queryTeamMemberListWithUserInfoPage(
    list: List<TeamMember>?,
    maxCount: Int,
    friendInfoMap: Map<String, FriendInfo>,
): List<UserInfoWithTeam>? {
    // A null member list gives null, not an empty list.
    if (list == null) {
        return null
    }
    val userInfoWithTeamList =
        list
            .asSequence()
            .map { UserInfoWithTeam(teamInfo = it) }
            .toList()
    val accounts = ArrayList<String>(userInfoWithTeamList.size)
    userInfoWithTeamList.forEach {
        accounts.add(it.teamInfo.account)
    }
    val length = accounts.size
    var offset = 0
    // With 250 members and maxCount 100 the windows are 0–100, 100–200 and 200–250; a maxCount of
    // zero or less skips every lookup.
    var count = min(length, offset + maxCount)
    // Fetch user info in batches of at most maxCount accounts.
    while (offset < count) {
        val subAccountList = accounts.subList(offset, count)
        val userInfoMap = TeamRepo.getUserInfoMap(subAccountList)
        val subTeamMembers = userInfoWithTeamList.subList(offset, count)
        for (teamMember in subTeamMembers) {
            // Accounts missing from either map get null.
            teamMember.userInfo = userInfoMap[teamMember.teamInfo.account]
            teamMember.friendInfo = friendInfoMap[teamMember.teamInfo.account]
        }
        offset = count
        count = min(count + maxCount, length)
    }
    return userInfoWithTeamList
}
