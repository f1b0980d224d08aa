/*
 * Returns its team list argument as given, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

fun passTeamList(list: List<Team>?) = list
