/*
 * Matches a search string against the user's friends and teams and returns the hits through a
 * FetchCallback. Each public search does its matching in an IO coroutine and wraps every hit in a
 * search-info object that records the hit and which field matched. It then hands the full list to
 * the callback on the main dispatcher. Friend search gets its candidates from
 * getSearchContactList, which joins friend records with user profiles. Team searches read the
 * user's teams filtered by team type.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {
  private const val LIB_TAG = "SearchKit"
  private const val TAG = "SearchRepo"
  /**
   * One engine instance serves every search, including searches that run at the same time on IO
   * threads; a null from searchText means no match.
   */
  private val searchEngine = SearchEngine()

  /**
   * 搜索好友
   *
   * @param text 待搜索文字
   */
  @JvmStatic
  fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val usersInfo = getSearchContactList()
      val result = mutableListOf<FriendSearchInfo>()
      for (userInfo in usersInfo) {
        // Fields are tried in the order alias, user name, account, and the first hit moves on to
        // the next friend, so each friend appears at most once. For example, alias "Bob" and name
        // "Bobby" with text "Bob" give one entry with HitType.Alias.
        var hitInfo: RecordHitInfo? = null
        //1 search alias(备注)
        val alias = userInfo.alias
        if (alias != null) {
          hitInfo = searchEngine.searchText(alias, text)
          if (hitInfo != null) {
            result.add(
              FriendSearchInfo(userInfo).apply {
                this.hitInfo = hitInfo
                this.hitType = HitType.Alias
              }
            )
            continue
          }
        }

        //2 search user name
        val name = userInfo.userInfo?.name
        if (name != null) {
          hitInfo = searchEngine.searchText(name, text)
          if (hitInfo != null) {
            result.add(
              FriendSearchInfo(userInfo).apply {
                this.hitInfo = hitInfo
                this.hitType = HitType.UserName
              }
            )
            continue
          }
        }

        //3 search account
        hitInfo = searchEngine.searchText(userInfo.account, text)
        if (hitInfo != null) {
          result.add(
            FriendSearchInfo(userInfo).apply {
              this.hitInfo = hitInfo
              this.hitType = HitType.Account
            }
          )
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
      // Results are delivered on the main dispatcher; when nothing matches, an empty list is
      // delivered.
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  /**
   * 搜索群聊
   */
  @JvmStatic
  fun searchGroup(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchGroup:$text")
    CoroutineScope(Dispatchers.IO).launch {
      // Normal teams only; a null team list is skipped and still produces an empty result.
      val teams = TeamProvider.getMyTeamListByType(TeamTypeEnum.Normal)
      val result = mutableListOf<TeamSearchInfo>()
      teams?.forEach {
        var hitInfo = searchEngine.searchText(it.name, text)
        if (hitInfo != null) {
          result.add(
            TeamSearchInfo(it).apply {
              this.hitInfo = hitInfo
              hitType = HitType.TeamName
            }
          )
        }
      }
      ALog.d(LIB_TAG, TAG, "searchGroup,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  /**
   *  搜索群聊
   */
  @JvmStatic
  fun searchTeam(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.IO).launch {
      // Same as searchGroup but for Advanced teams, so the two methods split team search by type.
      val teamList = TeamProvider.getMyTeamListByType(TeamTypeEnum.Advanced)
      val result = mutableListOf<TeamSearchInfo>()
      teamList?.forEach {
        var hitInfo = searchEngine.searchText(it.name, text)
        if (hitInfo != null) {
          result.add(
            TeamSearchInfo(it).apply {
              this.hitInfo = hitInfo
              hitType = HitType.TeamName
            }
          )
        }
      }
      ALog.d(LIB_TAG, TAG, "searchTeam,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  /**
   * 获取联系人列表
   */
  fun getSearchContactList(): List<FriendInfo> {
    ALog.d(LIB_TAG, TAG, "getContactList")
    val allAccounts = FriendProvider.getMyFriendAccounts()
    val resultUsers = mutableListOf<FriendInfo>()
    if (allAccounts.isEmpty()) {
      return resultUsers
    }
    // Keyed by account so each profile can find its friend record; if two friend records share an
    // account, the later one wins.
    val cachedFriendMap = FriendProvider.getFriendList().associateBy { it.account }
    // Only accounts found both in the profile result and in the friend list are kept, in the
    // profile result's order, and each kept FriendInfo gets its profile set in place.
    UserInfoProvider.getUserInfo(allAccounts).forEach { userInfo ->
      cachedFriendMap[userInfo.account]?.let {
        resultUsers.add(it.apply { this.userInfo = userInfo })
      }
    }
    ALog.d(LIB_TAG, TAG, "getContactList,result:${resultUsers.size}")
    return resultUsers
  }
}
