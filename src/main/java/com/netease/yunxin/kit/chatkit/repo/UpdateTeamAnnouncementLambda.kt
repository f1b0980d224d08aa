/*
 * Returns its nullable Void argument as is, inside a suspend call.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateTeamAnnouncementLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
