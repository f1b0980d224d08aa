/*
 * Suspending identity function whose only possible output is null.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateMemberNickLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
