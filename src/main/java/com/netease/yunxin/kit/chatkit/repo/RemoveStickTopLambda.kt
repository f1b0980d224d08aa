/*
 * Suspending identity function: returns its nullable Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

private class RemoveStickTopLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
