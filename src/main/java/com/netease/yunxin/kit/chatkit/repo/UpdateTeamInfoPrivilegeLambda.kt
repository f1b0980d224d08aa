/*
 * Identity over a nullable Void, so invoking it always yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

private class UpdateTeamInfoPrivilegeLambda : suspend (Void?) -> Void? {
    override suspend fun invoke(result: Void?): Void? {
        return result
    }
}
