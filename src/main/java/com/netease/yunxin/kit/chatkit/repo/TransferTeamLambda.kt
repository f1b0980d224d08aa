/*
 * Suspending identity function that returns the nullable team member list unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

private class TransferTeamLambda :
    suspend (List<TeamMember>?) -> List<TeamMember>? {
    override suspend fun invoke(members: List<TeamMember>?): List<TeamMember>? {
        // Returns the same list reference without copying, or null when given null.
        return members
    }
}
