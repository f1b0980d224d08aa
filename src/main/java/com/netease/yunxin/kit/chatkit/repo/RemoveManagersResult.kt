/*
 * Hands back the member list from removing managers, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

private suspend fun removeManagersResult(realTeamMembers: List<TeamMember>?): List<TeamMember>? {
    return realTeamMembers
}
