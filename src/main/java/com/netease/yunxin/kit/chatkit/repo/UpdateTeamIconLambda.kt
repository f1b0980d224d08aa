/*
 * Suspending function value that hands back its Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateTeamIconLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
