/*
 * Passes a nullable Void result through unchanged when invoked suspendingly.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateInviteModeLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
