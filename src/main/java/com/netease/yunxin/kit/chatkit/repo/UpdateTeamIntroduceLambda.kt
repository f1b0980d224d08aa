/*
 * Suspending identity function that returns its nullable Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateTeamIntroduceLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
