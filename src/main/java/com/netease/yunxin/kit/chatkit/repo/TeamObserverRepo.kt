/*
 * Registers and removes listeners for team and team-member events by passing each observer to
 * TeamObserverProvider. Each register method and its unregister partner call the same provider
 * method, with true to add the observer and false to remove it. Member observers receive lists of
 * TeamMember, team-removal observers receive a single Team, and team-update observers receive a
 * list of Team.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider

/**
 * 群组事件监听仓库
 */
object TeamObserverRepo {

  private const val LIB_TAG = "TeamKit"
  private const val TAG = "TeamObserverRepo"

  @JvmStatic
  fun registerTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
    // The member-event methods log under the "ChatKit" tag; the team-level methods below do not
    // log.
    ALog.d("ChatKit", TAG, "registerTeamMemberRemoveObserver")
    TeamObserverProvider.registerMemberRemoveObserver(observer, true)
  }

  @JvmStatic
  fun registerTeamMemberUpdateObserver(observer: Observer<List<TeamMember>>) {
    ALog.d("ChatKit", TAG, "registerTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberUpdateObserver(observer, true)
  }

  @JvmStatic
  fun unregisterTeamMemberRemoveObserver(observer: Observer<List<TeamMember>>) {
    ALog.d("ChatKit", TAG, "unregisterTeamMemberRemoveObserver")
    TeamObserverProvider.registerMemberRemoveObserver(observer, false)
  }

  @JvmStatic
  fun unregisterTeamMemberUpdateObserver(observer: Observer<List<TeamMember>>) {
    ALog.d("ChatKit", TAG, "unregisterTeamMemberUpdateObserver")
    TeamObserverProvider.registerMemberUpdateObserver(observer, false)
  }

  @JvmStatic
  fun registerTeamRemoveObserver(observer: Observer<Team>) {
    TeamObserverProvider.registerTeamRemoveObserver(observer, true)
  }

  @JvmStatic
  fun registerTeamUpdateObserver(observer: Observer<List<Team>>) {
    TeamObserverProvider.registerTeamUpdateObserver(observer, true)
  }

  @JvmStatic
  fun unregisterTeamRemoveObserver(observer: Observer<Team>) {
    TeamObserverProvider.registerTeamRemoveObserver(observer, false)
  }

  @JvmStatic
  fun unregisterTeamUpdateObserver(observer: Observer<List<Team>>) {
    TeamObserverProvider.registerTeamUpdateObserver(observer, false)
  }
}
