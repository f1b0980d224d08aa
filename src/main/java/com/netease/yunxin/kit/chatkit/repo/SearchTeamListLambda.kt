/*
 * Suspending identity function that returns the nullable team search result unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

private class SearchTeamListLambda :
    suspend (TeamInfoResult?) -> TeamInfoResult? {
    override suspend fun invoke(result: TeamInfoResult?): TeamInfoResult? {
        // A null input comes straight back as null.
        return result
    }
}
