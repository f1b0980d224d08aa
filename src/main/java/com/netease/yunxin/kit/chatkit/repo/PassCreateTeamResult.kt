/*
 * Returns its CreateTeamResult argument as given, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

fun passCreateTeamResult(result: CreateTeamResult?) = result
