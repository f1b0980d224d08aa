/*
 * Builds a TeamWithCurrentMember from a fetched team, adding the named account's membership from
 * TeamProvider and the stick flag.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.model.TeamWithCurrentMember
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider

private suspend fun queryTeamWithMemberResult(
    team: Team?,
    teamId: String,
    accId: String,
    stick: Boolean,
): TeamWithCurrentMember? {
    // A missing team returns before any member query is made.
    if (team == null) {
        return null
    }
    val currentMember =
        TeamProvider.queryTeamMember(teamId, accId).value
    return TeamWithCurrentMember(team, currentMember, stick)
}
