/*
 * Suspending pass-through of a Void result, so it always yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateTeamExtensionLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
