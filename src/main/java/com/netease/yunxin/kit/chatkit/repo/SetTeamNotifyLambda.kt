/*
 * Suspending pass-through for a Void result, so it yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

private class SetTeamNotifyLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
