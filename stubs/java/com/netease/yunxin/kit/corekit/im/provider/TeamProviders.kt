// Stand-in for the Netease IM kit's team providers (not served by any registry): the in-process IM server keeps
// the teams and their members here; the signed-in account's teams are those it is a member of. Changes are
// announced to the TeamObserverProvider observers on the main thread.
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamInfoResult
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.utils.ResultInfo
import java.util.concurrent.CopyOnWriteArrayList

object TeamProvider {
  private const val NO_TEAM = 404
  private val teams = LinkedHashMap<String, Team>()
  private val members = HashMap<String, MutableList<TeamMember>>()
  private var nextId = 1

  private fun me() = IMKitClient.account().toString()

  private fun joined(teamId: String, account: String): ResultInfo<Void> {
    val member = synchronized(this) {
      val list = members[teamId] ?: return ResultInfo(code = NO_TEAM)
      if (list.any { it.account == account }) null else TeamMember(teamId, account).also { list.add(it) }
    }
    member?.let { TeamObserverProvider.membersUpdated(listOf(it)) }
    return ResultInfo()
  }

  @JvmStatic
  fun queryTeam(teamId: String): Team? = synchronized(this) { teams[teamId] }

  @JvmStatic
  fun queryMemberList(teamId: String): List<TeamMember> = synchronized(this) { members[teamId]?.toList() ?: emptyList() }

  fun queryTeamList(): ResultInfo<List<Team>> =
    ResultInfo(synchronized(this) { teams.values.filter { t -> members[t.id]!!.any { it.account == me() } } })

  fun queryTeamListById(ids: List<String>): ResultInfo<List<Team>> = ResultInfo(ids.mapNotNull { queryTeam(it) })

  fun acceptInvite(teamId: String, inviter: String): ResultInfo<Void> = joined(teamId, me())

  fun declineInvite(teamId: String, inviter: String, reason: String): ResultInfo<Void> = ResultInfo()

  fun applyJoinTeam(teamId: String, postscript: String): ResultInfo<Team> {
    val team = queryTeam(teamId) ?: return ResultInfo(code = NO_TEAM)
    joined(teamId, me())
    return ResultInfo(team)
  }

  fun passApply(teamId: String, account: String): ResultInfo<Void> = joined(teamId, account)

  fun rejectApply(teamId: String, account: String, reason: String): ResultInfo<Void> = ResultInfo()

  fun searchTeam(ids: List<String>): ResultInfo<TeamInfoResult> =
    ResultInfo(TeamInfoResult(ids.mapNotNull { queryTeam(it) }))

  fun quickCreateTeam(name: String, accounts: List<String>): ResultInfo<CreateTeamResult> {
    val team = synchronized(this) {
      Team((nextId++).toString(), name, TeamTypeEnum.Advanced, me()).also {
        teams[it.id] = it
        members[it.id] = ArrayList()
      }
    }
    (listOf(me()) + accounts).forEach { joined(team.id, it) }
    TeamObserverProvider.teamsUpdated(listOf(team))
    return ResultInfo(CreateTeamResult(team))
  }

  fun getMyTeamListByType(type: TeamTypeEnum): List<Team>? = queryTeamList().value?.filter { it.type == type }

  fun queryTeamMember(teamId: String, account: String): ResultInfo<TeamMember> =
    ResultInfo(queryMemberList(teamId).find { it.account == account })
}

object TeamObserverProvider {
  private val teamUpdate = CopyOnWriteArrayList<Observer<List<Team>>>()
  private val teamRemove = CopyOnWriteArrayList<Observer<Team>>()
  private val memberUpdate = CopyOnWriteArrayList<Observer<List<TeamMember>>>()
  private val memberRemove = CopyOnWriteArrayList<Observer<List<TeamMember>>>()

  internal fun teamsUpdated(teams: List<Team>) = NIMClient.fire(teamUpdate, teams)

  internal fun membersUpdated(list: List<TeamMember>) = NIMClient.fire(memberUpdate, list)

  fun registerTeamUpdateObserver(observer: Observer<List<Team>>, register: Boolean) =
    NIMClient.toggle(teamUpdate, observer, register)

  fun registerTeamRemoveObserver(observer: Observer<Team>, register: Boolean) =
    NIMClient.toggle(teamRemove, observer, register)

  fun registerMemberUpdateObserver(observer: Observer<List<TeamMember>>, register: Boolean) =
    NIMClient.toggle(memberUpdate, observer, register)

  fun registerMemberRemoveObserver(observer: Observer<List<TeamMember>>, register: Boolean) =
    NIMClient.toggle(memberRemove, observer, register)
}
