/*
 * Hands back the queried team list as is, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

private suspend fun queryTeamListResult(list: List<Team>?): List<Team>? {
    return list
}
