/*
 * Gives contact, user, friend, notification, blacklist and team operations as static calls, and
 * most of them pass work to the FriendProvider, UserInfoProvider, SystemMessageProvider,
 * TeamProvider and AuthProvider objects. Methods that need several lookups start a new
 * CoroutineScope on Dispatchers.IO, run the blocking provider queries there, join the results in
 * memory, and reply through a FetchCallback. Some replies switch to the main thread with
 * withContext or toDispatchInform; others call the callback on whatever thread the provider
 * answers on. The object holds no mutable state. Callers must pair each register call with its
 * unregister call.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamInfoResult
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.utils.ConvertCallback
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoStatus
import com.netease.yunxin.kit.corekit.im.model.UserField
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.AuthProvider
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendObserver
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.LoginSyncObserver
import com.netease.yunxin.kit.corekit.im.provider.SystemMessageInfoObserver
import com.netease.yunxin.kit.corekit.im.provider.SystemMessageProvider
import com.netease.yunxin.kit.corekit.im.provider.SystemUnreadCountObserver
import com.netease.yunxin.kit.corekit.im.provider.TeamObserverProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import com.netease.yunxin.kit.corekit.im.utils.toDispatchInform
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ContactRepo {

  /**
   * TAG and LIB_TAG are the two label arguments passed to ALog.d; a few single-user methods pass
   * the literal "ChatKit" in place of LIB_TAG.
   */
  private const val TAG = "ContactRepo"
  private const val LIB_TAG = "ContactKit"

  /** 获取联系人列表，包含好友信息，userInfo */
  @JvmStatic
  fun getContactList(callback: FetchCallback<List<FriendInfo>>) {
    // Builds the contact list in two steps: a local friend map with blacklisted accounts removed,
    // then a user-info lookup that joins each user to its friend entry; the joined list reaches
    // the callback through toDispatchInform.
    ALog.d(LIB_TAG, TAG, "getContactList")
    // The infoResult lambda below captures contactList, fills it in place and returns it as the
    // delivered result.
    var contactList = ArrayList<FriendInfo>()
    CoroutineScope(Dispatchers.IO).launch {
      //      1.查询所有好友列表，排除黑名单
      var blackList = FriendProvider.getBlackAccounts()
      // Keyed by account so the join below is a map lookup; blacklisted accounts are left out
      // here, so although getMyFriendAccounts may still list them, the join skips them.
      var friendInfoMap = FriendProvider.getFriendList().asSequence()
        .filter { !blackList.contains(it.account) }
        .map { it.account to it }
        .toMap()
      //    2.查询好友对应用户信息
      var accounts = FriendProvider.getMyFriendAccounts()
      // With no friend accounts, no user lookup starts and an empty list is sent on the main
      // thread; returning from the launch stops the code below from running.
      if (accounts.isEmpty()) {
        withContext(Dispatchers.Main){
          callback.onSuccess(contactList)
        }
        return@launch
      }
      // Result order follows userInfoList, not the friend list; a friend with no returned user
      // info, or a user with no entry in the map, is dropped. Example: friends a, b, c with c
      // blacklisted, user info returned for a and c gives a result of [a].
      UserInfoProvider.getUserInfoCoroutine(accounts).toDispatchInform(
        callback,
        infoResult = { userInfoList ->
          userInfoList?.forEach { userInfo ->
            friendInfoMap[userInfo.account]?.let { friendInfo ->
              friendInfo.userInfo = userInfo
              contactList.add(friendInfo)
            }
          }
          contactList
        }
      )
    }
  }

  /** 获取用户信息，本地没有的从服务器查询 */
  @JvmStatic
  fun getUserInfo(accountList: List<String>, callback: FetchCallback<List<UserInfo>>) {
    ALog.d(LIB_TAG, TAG, "getUserInfo:${accountList.size}")
    CoroutineScope(Dispatchers.IO).launch {
      val result = ArrayList<UserInfo>()
      val needFetchUserList = ArrayList<String>()
      accountList.map {
        val info = UserInfoProvider.getUserInfo(it)
        if (info == null) needFetchUserList.add(it) else result.add(info)
      }
      if (needFetchUserList.size > 0) {
        if (!UserInfoProvider.fetchUserInfo(needFetchUserList,
            object : FetchCallback<List<UserInfo>> {
              // This reply runs on whatever thread the provider uses for its callback; no switch
              // to Main happens here.
              override fun onSuccess(param: List<UserInfo>?) {
                param?.let { result.addAll(it) }
                callback.onSuccess(result)
              }

              // A failed fetch still reports onSuccess. Each missing account gets UserInfo(it, it,
              // null), built from the account alone. Example: [a, b] with a cached and b failing
              // gives [a's info, UserInfo(b, b, null)].
              override fun onFailed(code: Int) {
                needFetchUserList.forEach {
                  result.add(UserInfo(it, it, null))
                }
                callback.onSuccess(result)
              }

              override fun onException(exception: Throwable?) {
                needFetchUserList.forEach {
                  result.add(UserInfo(it, it, null))
                }
                callback.onSuccess(result)
              }
            })) {
          needFetchUserList.forEach {
            result.add(UserInfo(it, it, null))
          }
          withContext(Dispatchers.Main){
            callback.onSuccess(result)
          }
        }
      } else {
        // Every account was found locally, so the local list is returned with no remote call.
        withContext(Dispatchers.Main){
          callback.onSuccess(result)
        }
      }
    }
  }

  /** 更新昵称 */
  @JvmStatic
  fun updateNickName(name: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "updateNickName")
    // Only the Name field is set, so updateUserInfo receives a one-entry map; the callback is
    // handed straight to the provider.
    val map = LinkedHashMap<UserField, String>()
    map[UserField.Name] = name
    UserInfoProvider.updateUserInfo(map, callback)
  }

  /**
   * 获取好友列表
   *
   * @param accountList 账号列表
   */
  @JvmStatic
  fun getFriendList(accountList: List<String>?): List<FriendInfo> {
    // Synchronous and runs on the caller's thread. A null list gives an empty result, and accounts
    // that are not friends are skipped. Example: [a, x] where only a is a friend gives [a].
    ALog.d(LIB_TAG, TAG, "getFriendList" + accountList?.size)
    val friendList = ArrayList<FriendInfo>()
    accountList?.map { accId ->
      val friend = FriendProvider.getFriendInfo(accId)
      friend?.run {
        friendList.add(this)
      }
    }
    return friendList
  }

  /** 获取通知列表 */
  @JvmStatic
  fun getNotificationList(
    offset: Int,
    limit: Int,
    callback: FetchCallback<List<SystemMessageInfo>>,
  ) {
    // Pages through system messages by offset and limit, then enriches the page with user and team
    // info before replying.
    ALog.d(LIB_TAG, TAG, "getNotificationList:$offset,$limit")
    SystemMessageProvider.querySystemMessages(
      offset,
      limit,
      object : ConvertCallback<List<SystemMessageInfo>>(callback, null) {
        override fun onSuccess(param: List<SystemMessageInfo>?) {
          ALog.d(LIB_TAG, TAG, "getNotificationList,onSuccess:${param?.size}")
          val sysInfoList = ArrayList<SystemMessageInfo>()
          // An empty or null page is answered at once with a new empty list, and no fill step
          // runs.
          if (param.isNullOrEmpty()) {
            callback.onSuccess(sysInfoList)
          } else {
            fillNotificationWithUserAndTeam(param, callback)
          }
        }
      }
    )
  }

  /** 获取通知列表的附加信息，用户信息，团队信息 */
  @JvmStatic
  fun fillNotificationWithUserAndTeam(verifyList: List<SystemMessageInfo>,
                                      callback: FetchCallback<List<SystemMessageInfo>>) {
    // Fills message.userInfo and message.targetTeam in place on the given messages, then replies
    // with the same verifyList instance.
    CoroutineScope(Dispatchers.IO).launch {
      //1.填充用户信息
      var userInfoList = ArrayList<SystemMessageInfo>()
      var teamInfoList = ArrayList<SystemMessageInfo>()
      var userIdSet = LinkedHashSet<String>()
      var teamIdSet = LinkedHashSet<String>()
      // Messages without fromAccount are not touched. A team-type message adds its targetId to the
      // lookup set only when its targetTeam is still null, and the !! assumes such messages carry
      // a targetId.
      verifyList.map { message ->
        message.fromAccount?.run {
          userInfoList.add(message)
          userIdSet.add(message.fromAccount!!)
          if (message.isTeamType()) {
            teamInfoList.add(message)
            if (message.targetTeam == null) {
              teamIdSet.add(message.targetId!!)
            }
          }
        }
      }
      // fetchUser starts true and flips to false only when a user lookup is started. fetchTeam
      // starts true only when no team id needs lookup. Each lookup sets its own flag when it
      // finishes and replies only if the other flag is already true, so the lookup that finishes
      // second delivers verifyList. Failures still reply with onSuccess, leaving the unfilled
      // messages as they were.
      var fetchUser = true
      var fetchTeam = teamIdSet.isEmpty()
      // Example: messages from u1 and u2, one of them a team message with no targetTeam for t1,
      // give userIdSet [u1, u2] and teamIdSet [t1]. Both flags start false and both lookups run.
      if (userInfoList.isNotEmpty()) {
        fetchUser = false
        // The LinkedHashSet removes duplicate senders, so each account is looked up once; each
        // returned info is copied to every message from that account.
        UserInfoProvider.getUserInfoCoroutine(userIdSet.toList()).toDispatchInform(
          object : FetchCallback<List<UserInfo>> {
            override fun onSuccess(param: List<UserInfo>?) {
              fetchUser = true
              param?.map { info->
                userInfoList.filter { message -> message.fromAccount == info.account }
                  .forEach { message -> message.userInfo = info }
              }
              if (fetchTeam) {
                callback.onSuccess(verifyList)
              }
            }

            override fun onFailed(code: Int) {
              fetchUser = true
              if (fetchTeam) {
                callback.onSuccess(verifyList)
              }
            }

            override fun onException(exception: Throwable?) {
              fetchUser = true
              if (fetchTeam) {
                callback.onSuccess(verifyList)
              }
            }
          },
          infoResult = { it }
        )
      }
      // Uses this object's searchTeamList. Teams are matched to messages by targetId, so several
      // messages for one team share the same Team object.
      if (teamIdSet.isNotEmpty()) {
        searchTeamList(teamIdSet.toList(), object : FetchCallback<TeamInfoResult> {
          override fun onSuccess(param: TeamInfoResult?) {
            fetchTeam = true
            param?.teamList?.forEach { team ->
              teamInfoList.filter { message -> message.targetId == team.id }
                .forEach { message -> message.targetTeam = team }
            }
            if (fetchUser) {
              callback.onSuccess(verifyList)
            }
          }

          override fun onFailed(code: Int) {
            fetchTeam = true
            if (fetchUser) {
              callback.onSuccess(verifyList)
            }
          }

          override fun onException(exception: Throwable?) {
            fetchTeam = true
            if (fetchUser) {
              callback.onSuccess(verifyList)
            }
          }
        })
      }
      // Holds only when no message has a fromAccount. Then no lookup was started, and the reply
      // runs directly on the IO coroutine rather than on Main.
      if (userInfoList.isEmpty() && teamInfoList.isEmpty()) {
        //没有需要填充信息的通知
        callback.onSuccess(verifyList)
      }
    }
  }

  /** 获取未读消息数量 */
  @JvmStatic
  fun getNotificationUnreadCount(callback: FetchCallback<Int>) {
    ALog.d(LIB_TAG, TAG, "getNotificationUnreadCount")
    // The callback goes straight to the provider; its thread is decided there.
    SystemMessageProvider.queryUnreadCount(callback)
  }

  /** 未读消息数量清零 */
  @JvmStatic
  fun clearNotificationUnreadCount() {
    ALog.d(LIB_TAG, TAG, "clearNotificationUnreadCount")
    SystemMessageProvider.resetUnreadCount()
  }

  /**
   * 设置通知状态，已经拒绝/ 已经同意
   *
   * @param messageId 消息ID
   * @param infoStatus 消息状态
   */
  @JvmStatic
  fun setNotificationStatus(messageId: Long, infoStatus: SystemMessageInfoStatus) {
    ALog.d(LIB_TAG, TAG, "setNotificationStatus:$messageId,$infoStatus")
    // Only the provider's stored status changes; the message objects already handed to callers
    // keep their old state.
    SystemMessageProvider.setStatus(messageId, infoStatus)
  }

  /** 清空通知 */
  @JvmStatic
  fun clearNotification() {
    ALog.d(LIB_TAG, TAG, "clearNotification")
    SystemMessageProvider.clear()
  }

  /**
   * 查询用户信息
   *
   * @param accountList 账号列表
   */
  @JvmStatic
  fun fetchUserInfo(accountList: List<String>, callback: FetchCallback<List<UserInfo>>) {
    ALog.d(LIB_TAG, TAG, "fetchUserInfo:${accountList.size}")
    // A direct remote fetch with no local check; compare getUserInfo above, which tries the local
    // cache first.
    UserInfoProvider.fetchUserInfo(accountList, callback)
  }

  /**
   * 查询单个用户
   *
   * @param accId 账号
   * @param callback 回调
   */
  @JvmStatic
  fun fetchUserInfo(accId: String, callback: FetchCallback<UserInfo>?) {
    ALog.d("ChatKit", TAG, "fetchUserInfo$accId")
    CoroutineScope(Dispatchers.IO).launch {
      // The one-account lookup reuses the list API; firstOrNull means the callback can receive
      // null when nothing comes back.
      val accountList = listOf(accId)
      //  查询用户信息
      UserInfoProvider.getUserInfoCoroutine(accountList).toDispatchInform(callback,
        infoResult = {
          it?.firstOrNull()
        })
    }
  }

  /** 查询单个用户，本地有返回，无返回null */
  @JvmStatic fun getUserInfoFromLocal(accId: String): UserInfo? {
    // Local-only and synchronous; returns null when the account is not found, and does no remote
    // fetch.
    val userInfo = UserInfoProvider.getUserInfo(accId, true)
    ALog.d("ChatKit", TAG, "getUserInfo$accId ${userInfo!=null}")
    return userInfo
  }

  /** 查询单个用户，本地有返回，无返回null */
  @JvmStatic
  @Deprecated("use getUserInfoFromLocal() to replace")
  fun getUserInfo(accId: String): UserInfo? {
    // Same body as getUserInfoFromLocal; kept only for older callers.
    val userInfo = UserInfoProvider.getUserInfo(accId, true)
    ALog.d("ChatKit", TAG, "getUserInfo$accId ${userInfo!=null}")
    return userInfo
  }

  /** 删除好友 */
  @JvmStatic
  fun deleteFriend(account: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "deleteFriend:$account")
    // This two-argument form passes no alias flag; the overload below forwards the deleteAlias
    // choice.
    FriendProvider.deleteFriendRequest(account, callback)
  }

  /**
   * 删除好友
   *
   * @param account 账号
   * @param deleteAlias 是否删除备注
   * @param callback 回调
   */
  @JvmStatic
  fun deleteFriend(account: String, deleteAlias: Boolean, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "deleteFriend:$account")
    FriendProvider.deleteFriendRequest(account, deleteAlias, callback)
  }

  /**
   * 向服务器请求添加好友
   *
   * @param account 要添加好友的id
   * @param type 添加好友的类型
   */
  @JvmStatic
  fun addFriend(account: String, type: FriendVerifyType, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "addFriend:$account,$type")
    // The verify type goes to the provider unchanged; the callback reports only whether the
    // request succeeded.
    FriendProvider.addFriendRequest(account, type, callback)
  }

  /** 是否是好友 */
  @JvmStatic
  fun isFriend(account: String): Boolean {
    // A synchronous local check on the caller's thread.
    val myFriend = FriendProvider.isMyFriend(account)
    ALog.d(LIB_TAG, TAG, "isFriend:$account,$myFriend")
    return myFriend
  }
  /** 是否是好友 */
  @JvmStatic
  fun isFriend(account: String, callback: FetchCallback<Boolean>) {
    // The callback form runs the same check on IO, then replies from a new Main-thread scope
    // rather than through withContext.
    CoroutineScope(Dispatchers.IO).launch {
      val myFriend = FriendProvider.isMyFriend(account)
      ALog.d(LIB_TAG, TAG, "isFriend:$account,$myFriend")
      CoroutineScope(Dispatchers.Main).launch {
        callback.onSuccess(myFriend)
      }
    }
  }

  /** 是否在黑名单中 */
  @JvmStatic
  fun isBlackList(account: String): Boolean {
    // A synchronous local blacklist check; the callback overload below moves it to IO and replies
    // on Main.
    val black = FriendProvider.isBlack(account)
    ALog.d(LIB_TAG, TAG, "isBlackList:$account,$black")
    return black
  }

  /** 是否在黑名单中 */
  @JvmStatic
  fun isBlackList(account: String,callback: FetchCallback<Boolean>){
    CoroutineScope(Dispatchers.IO).launch {
      val black = FriendProvider.isBlack(account)
      ALog.d(LIB_TAG, TAG, "isBlackList:$account,$black")
      CoroutineScope(Dispatchers.Main).launch {
        callback.onSuccess(black)
      }
    }
  }

  /**
   * 批量获取好友信息
   *
   * @param accountList 账号列表
   */
  @JvmStatic
  fun getFriendList(accountList: List<String>, callback: FetchCallback<List<FriendInfo>>?) {
    // Runs the synchronous getFriendList off the main thread; a null callback means the result is
    // dropped.
    CoroutineScope(Dispatchers.IO).launch {
      val friendList = getFriendList(accountList)
      ALog.d(LIB_TAG, TAG, "getFriendInfo${accountList.size}}")
      withContext(Dispatchers.Main){
        callback?.onSuccess(friendList)
      }
    }
  }

  /**
   * 获取好友信息，本地没有时返回只含账号的好友信息
   *
   * @param account 账号
   * @param callback 回调
   */
  @JvmStatic
  fun fetchFriend(account: String, callback: FetchCallback<FriendInfo>) {
    ALog.d(LIB_TAG, TAG, "getFriend:$account")
    CoroutineScope(Dispatchers.IO).launch {
      // Never replies with null: an account that is not a friend yields FriendInfo(account, null,
      // null).
      val friendInfo = FriendProvider.getFriendInfo(account) ?: FriendInfo(account, null, null)
      withContext(Dispatchers.Main){
        callback.onSuccess(friendInfo)
      }
    }
  }

  /**
   * 获取好友信息，包含用户信息
   *
   * @param accId 账号
   * @param callback 回调
   */
  @JvmStatic
  fun getFriendWithUserInfo(accId: String, callback: FetchCallback<FriendInfo>?) {
    CoroutineScope(Dispatchers.IO).launch {
      val friendInfo = FriendProvider.getFriendInfo(accId)
      ALog.d("ChatKit", TAG, "getFriendInfo$accId ${friendInfo!=null}")
      val info = friendInfo ?: FriendInfo(accId, null, null)
      val accountList = listOf(accId)
      // Reads the lookup's value directly. When it is null or empty, userInfo is left unset and no
      // failure is reported.
      val userInfoList = UserInfoProvider.getUserInfoCoroutine(accountList).value
      if (userInfoList != null && userInfoList.isNotEmpty()) {
        info.userInfo = userInfoList[0]
      }
      withContext(Dispatchers.Main){
        callback?.onSuccess(info)
      }
    }
  }

  /** 获取群组列表 */
  @JvmStatic
  @Deprecated("use TeamRepo.getTeamList() to replace")
  fun getTeamList(callback: FetchCallback<List<Team>>) {
    ALog.d(LIB_TAG, TAG, "getTeamList")
    CoroutineScope(Dispatchers.IO).launch {
      // This and the team methods below send the provider's result through toDispatchInform
      // without changing it.
      TeamProvider.queryTeamList().toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 查询群 */
  @JvmStatic
  @Deprecated("use TeamRepo.queryTeamList() to replace")
  fun queryTeamList(teamIdList: List<String>, callback: FetchCallback<List<Team>>) {
    ALog.d(LIB_TAG, TAG, "queryTeamList:${teamIdList.size}")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.queryTeamListById(teamIdList).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 接受群邀请 */
  @JvmStatic
  @Deprecated("use TeamRepo.acceptTeamInvite() to replace")
  fun acceptTeamInvite(teamId: String, inviter: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "acceptTeamInvite:$teamId,$inviter")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.acceptInvite(teamId, inviter).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 拒绝群邀请 */
  @JvmStatic
  @Deprecated("use TeamRepo.rejectTeamInvite() to replace")
  fun rejectTeamInvite(
    teamId: String,
    inviter: String,
    reason: String,
    callback: FetchCallback<Void>,
  ) {
    ALog.d(LIB_TAG, TAG, "rejectTeamInvite:$teamId,$inviter")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.declineInvite(teamId, inviter, reason).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 申请入群 */
  @JvmStatic
  @Deprecated("use TeamRepo.applyJoinTeam() to replace")
  fun applyJoinTeam(teamId: String, postscript: String, callback: FetchCallback<Team>) {
    ALog.d(LIB_TAG, TAG, "applyJoinTeam:$teamId")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.applyJoinTeam(teamId, postscript).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 群同意入群 */
  @JvmStatic
  @Deprecated("use TeamRepo.agreeTeamApply() to replace")
  fun agreeTeamApply(teamId: String, account: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "agreeTeamApply:$teamId,$account")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.passApply(teamId, account).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 拒绝群申请 */
  @JvmStatic
  @Deprecated("use TeamRepo.rejectTeamApply() to replace")
  fun rejectTeamApply(
    teamId: String,
    account: String,
    reason: String,
    callback: FetchCallback<Void>,
  ) {
    ALog.d(LIB_TAG, TAG, "rejectTeamApply:$teamId,$account")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.rejectApply(teamId, account, reason).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 查询群信息 */
  @JvmStatic
  @Deprecated("use TeamRepo.searchTeamList() to replace")
  fun searchTeamList(teamIdList: List<String>, callback: FetchCallback<TeamInfoResult>) {
    ALog.d(LIB_TAG, TAG, "searchTeamList:${teamIdList.size}")
    CoroutineScope(Dispatchers.IO).launch {
      // fillNotificationWithUserAndTeam depends on this method for its team lookup, despite the
      // deprecation.
      TeamProvider.searchTeam(teamIdList).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /**
   * Creates a team from a name and member accounts and returns the provider's CreateTeamResult
   * unchanged.
   */
  @JvmStatic
  @Deprecated("use TeamRepo.createAdvanceTeam() to replace")
  fun quickCreateTeam(
    name: String,
    accountList: List<String>,
    callback: FetchCallback<CreateTeamResult>,
  ) {
    ALog.d(LIB_TAG, TAG, "quickCreateTeam:$name,${accountList.size}")
    CoroutineScope(Dispatchers.IO).launch {
      TeamProvider.quickCreateTeam(name, accountList).toDispatchInform(
        callback,
        infoResult = { it })
    }
  }

  /** 添加黑名单 */
  @JvmStatic
  fun addBlackList(account: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "addBlackList:$account")
    // Blacklist changes go straight to the provider; getContactList and getBlackList read the
    // updated list on their next call.
    FriendProvider.addBlackList(account, callback)
  }

  /** 移除黑名单 */
  @JvmStatic
  fun removeBlackList(account: String, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "removeBlackList:$account")
    FriendProvider.removeBlackList(account, callback)
  }

  /** 更新好友备注 */
  @JvmStatic
  fun updateAlias(account: String, alias: String?) {
    ALog.d(LIB_TAG, TAG, "updateAlias:$account")
    // No callback is taken, so the caller gets no success or failure signal; alias may be null.
    FriendProvider.updateFriendAlias(account, alias)
  }

  /** 同意加好友 */
  @JvmStatic
  fun acceptAddFriend(account: String, accept: Boolean, callback: FetchCallback<Void>) {
    ALog.d(LIB_TAG, TAG, "addFriend:$account,$accept")
    // A single call handles both accept and decline, chosen by the accept flag.
    FriendProvider.ackAddFriendRequest(account, accept, callback)
  }

  /**
   * 获取黑名单列表
   *
   * @param callback 访问结果，包含加载失败/成功的监听
   */
  @JvmStatic
  fun getBlackList(callback: FetchCallback<List<UserInfo>>) {
    ALog.d(LIB_TAG, TAG, "getBlackList")
    CoroutineScope(Dispatchers.IO).launch {
      val blackList = FriendProvider.getBlackAccounts()
      val blackUserList = ArrayList<UserInfo>()
      if (blackList.isNotEmpty()) {
        // The ConvertCallback lambda adds the fetched users to blackUserList and returns that list
        // as the converted result.
        val isBlackLoading = UserInfoProvider.fetchUserInfo(blackList, ConvertCallback(callback) { userList ->
          userList?.let { blackUserList.addAll(it) }
          blackUserList
        })
        // When the fetch did not start, every blacklisted account gets UserInfo(it, it, null) and
        // the reply goes out on Main.
        if (!isBlackLoading) {
          blackList.forEach {
            val info = UserInfo(it, it, null)
            blackUserList.add(info)
          }
          withContext(Dispatchers.Main){
            callback.onSuccess(blackUserList)
          }
        }
      } else {
        withContext(Dispatchers.Main){
          // An empty blacklist gets an immediate empty list with no fetch.
          callback.onSuccess(emptyList())
        }
      }
    }
  }

  /** 注册用户信息回调 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.unregisterFriendObserver() to replace")
  fun registerUserInfoObserver(observer: UserInfoObserver) {
    // A single provider method handles both directions: true registers and false (in the
    // unregister method) removes the same observer.
    UserInfoProvider.registerUserInfoObserver(observer, true)
  }

  /** 注销用户信息回调 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.unregisterFriendObserver() to replace")
  fun unregisterUserInfoObserver(observer: UserInfoObserver) {
    UserInfoProvider.registerUserInfoObserver(observer, false)
  }

  /** 本地数据初始化回调注册 */
  @JvmStatic
  fun registerLoginSyncObserver(loginSyncObserver: LoginSyncObserver) {
    // Pass-through to AuthProvider; callers must unregister the same instance later.
    AuthProvider.registerLoginSyncObserver(loginSyncObserver)
  }

  /** 本地数据初始化回调注销 */
  @JvmStatic
  fun unregisterLoginSyncObserver(loginSyncObserver: LoginSyncObserver) {
    AuthProvider.unregisterLoginSyncObserver(loginSyncObserver)
  }

  /** 本地通知注册 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.registerNotificationObserver() to replace")
  fun registerNotificationObserver(messageObserver: SystemMessageInfoObserver) {
    // The observer list lives in SystemMessageProvider; this object keeps no reference to it.
    SystemMessageProvider.addSystemMessageInfoObserver(messageObserver)
  }

  /** 本地通知注销 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.unregisterNotificationObserver() to replace")
  fun unregisterNotificationObserver(messageObserver: SystemMessageInfoObserver) {
    SystemMessageProvider.removeSystemMessageInfoObserver(messageObserver)
  }

  /** 本地通知条目变化注册 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.registerNotificationUnreadCountObserver() to replace")
  fun registerNotificationUnreadCountObserver(unreadCountObserver: SystemUnreadCountObserver) {
    SystemMessageProvider.addSystemUnreadCountObserver(unreadCountObserver)
  }

  /** 本地通知条目变化注销 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.unregisterNotificationUnreadCountObserver() to replace")
  fun unregisterNotificationUnreadCountObserver(unreadCountObserver: SystemUnreadCountObserver) {
    SystemMessageProvider.removeSystemUnreadCountObserver(unreadCountObserver)
  }

  /** 注册群变化通知 */
  @JvmStatic
  @Deprecated("use TeamObserverRepo.registerTeamUpdateObserver() to replace")
  fun registerTeamUpdateObserver(observer: Observer<List<Team>>) {
    // As with the user-info observer, the register flag picks add or remove.
    TeamObserverProvider.registerTeamUpdateObserver(observer, register = true)
  }

  /** 注销群变化通知 */
  @JvmStatic
  @Deprecated("use TeamObserverRepo.unregisterTeamUpdateObserver() to replace")
  fun unregisterTeamUpdateObserver(observer: Observer<List<Team>>) {
    TeamObserverProvider.registerTeamUpdateObserver(observer, register = false)
  }

  /** 注册移除群通知 */
  @JvmStatic
  @Deprecated("use TeamObserverRepo.registerTeamRemoveObserver() to replace")
  fun registerTeamRemoveObserver(observer: Observer<Team>) {
    TeamObserverProvider.registerTeamRemoveObserver(observer, register = true)
  }

  /** 注销移除群通知 */
  @JvmStatic
  @Deprecated("use TeamObserverRepo.unregisterTeamRemoveObserver() to replace")
  fun unregisterTeamRemoveObserver(observer: Observer<Team>) {
    TeamObserverProvider.registerTeamRemoveObserver(observer, register = false)
  }

  /** 好友信息注册对象 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.registerFriendObserver() to replace")
  fun registerFriendObserver(observer: FriendObserver) {
    // Pass-through; the matching unregister below must get the same instance.
    FriendProvider.registerFriendObserver(observer)
  }

  /** 好友信息注销对象 */
  @JvmStatic
  @Deprecated("use ContactObserverRepo.unregisterFriendObserver() to replace")
  fun unregisterFriendObserver(observer: FriendObserver) {
    FriendProvider.unregisterFriendObserver(observer)
  }

  /** 获取好友信息，包含用户信息 */
  @JvmStatic
  @Deprecated("user getFriendListWithUserInfo() to replace")
  fun getFriendWithUserInfo(accountList: List<String>, callback: FetchCallback<List<FriendInfo>>) {
    getUserInfo(accountList, object : FetchCallback<List<UserInfo>> {
      override fun onSuccess(data: List<UserInfo>?) {
        // The friend lookups move to IO because getUserInfo may answer on any thread, and the
        // reply then switches to Main.
        CoroutineScope(Dispatchers.IO).launch {
          val friendList = ArrayList<FriendInfo>()
          data?.forEach { userInfo ->
            FriendProvider.getFriendInfo(userInfo.account)?.let { friendInfo ->
              friendInfo.userInfo = userInfo
              friendList.add(friendInfo)
            }
          }
          withContext(Dispatchers.Main){
            callback.onSuccess(friendList)
          }
        }
      }

      override fun onFailed(code: Int) = callback.onFailed(code)

      override fun onException(exception: Throwable?) = callback.onException(exception)


    })
  }

  /** 获取好友列表，包含用户信息 */
  @JvmStatic
  fun getFriendListWithUserInfo(accountList:List<String>, callback: FetchCallback<List<FriendInfo>>?) {
    ALog.d(LIB_TAG, TAG, "getFriendList:${accountList.size}")
    // Like the deprecated overload, but the join uses one full friend-list read instead of one
    // lookup per account.
    getUserInfo(accountList, object : FetchCallback<List<UserInfo>> {
      override fun onSuccess(data: List<UserInfo>?) {
      ALog.d(LIB_TAG, TAG, "getFriendList,onSuccess:${data?.size}")
        val getList = ArrayList<FriendInfo>()
        // This runs on whatever thread getUserInfo replies on, with no switch to IO.
        val allFriends = FriendProvider.getFriendList()
        // associateBy keeps the last entry for a duplicate account. Accounts not in the friend
        // list are dropped. Example: users [a, x] with only a a friend give [a].
        val allFriendMap = allFriends.associateBy { it.account }
        data?.forEach {
          val found = allFriendMap[it.account]
          found?.userInfo = it
          if (found != null) {
            getList.add(found)
          }
        }
        // Replies on the same thread as getUserInfo's callback; a null callback drops the result.
        callback?.onSuccess(getList)
      }

      override fun onFailed(code: Int):Unit{
        ALog.d(LIB_TAG, TAG, "getFriendList,onFailed:$code")
        callback?.onFailed(code)
      }

      override fun onException(exception: Throwable?) {
        ALog.d(LIB_TAG, TAG, "getFriendList,onException")
        callback?.onException(exception)
      }
    })
  }

  /**
   * A synchronous local friend lookup; returns null when the account is not a friend.
   */
  @JvmStatic
  fun getFriend(account:String):FriendInfo?{
    ALog.d(LIB_TAG, TAG, "getFriend:${account}")
    return FriendProvider.getFriendInfo(account)
  }

}
