/*
 * Passes the reject-apply call's Void? result through unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private suspend fun rejectTeamApplyResult(result: Void?): Void? {
    return result
}
