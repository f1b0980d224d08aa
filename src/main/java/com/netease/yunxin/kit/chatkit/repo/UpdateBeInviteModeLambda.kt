/*
 * Suspending function value that returns its Void argument untouched.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateBeInviteModeLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
