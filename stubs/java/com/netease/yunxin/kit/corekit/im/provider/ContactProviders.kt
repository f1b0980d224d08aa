// Stand-in for the Netease IM kit's contact providers (not served by any registry), over the in-process IM
// server: sign-in observers (AuthService), friends and blacklist (FriendService), user profiles and system
// notifications (kept here). Callbacks are answered at once on the caller's thread.
// UserInfoProvider.saveUserInfo is the stand-in's entry for the profiles the server holds (runs and tests).
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.FriendVerifyType
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfo
import com.netease.yunxin.kit.corekit.im.model.SystemMessageInfoStatus
import com.netease.yunxin.kit.corekit.im.model.UserField
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.utils.ResultInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AuthProvider {
  private val auth get() = NIMClient.getService(AuthService::class.java)

  @JvmStatic
  fun registerLoginSyncObserver(observer: LoginSyncObserver) = auth.observeLoginSyncDataStatus(observer, true)

  @JvmStatic
  fun unregisterLoginSyncObserver(observer: LoginSyncObserver) = auth.observeLoginSyncDataStatus(observer, false)
}

object FriendProvider {
  private val service get() = NIMClient.getService(FriendService::class.java)

  private fun <R> read(block: FriendService.() -> R): R = service.let { synchronized(it) { it.block() } }

  private fun edit(account: String, callback: FetchCallback<Void>?, change: FriendService.() -> Unit) {
    read(change)
    service.changed(account)
    callback?.onSuccess(null)
  }

  @JvmStatic
  fun getBlackAccounts(): List<String> = read { blackList().toList() }

  @JvmStatic
  fun getFriendList(): List<FriendInfo> = read { friends().map { FriendInfo(it.key, it.value, null) } }

  @JvmStatic
  fun getMyFriendAccounts(): List<String> = read { friends().keys.toList() }

  @JvmStatic
  fun getFriendInfo(account: String): FriendInfo? =
    read { if (friends().containsKey(account)) FriendInfo(account, friends()[account], null) else null }

  @JvmStatic
  fun isMyFriend(account: String): Boolean = read { friends().containsKey(account) }

  @JvmStatic
  fun isBlack(account: String): Boolean = read { blackList().contains(account) }

  @JvmStatic
  fun deleteFriendRequest(account: String, callback: FetchCallback<Void>?) =
    deleteFriendRequest(account, true, callback)

  /** The record holds the alias, so it goes with the friend whatever deleteAlias says. */
  @JvmStatic
  fun deleteFriendRequest(account: String, deleteAlias: Boolean, callback: FetchCallback<Void>?) =
    edit(account, callback) { friends().remove(account) }

  /** DirectAdd makes the account a friend; VerifyRequest puts a request into its notifications. */
  @JvmStatic
  fun addFriendRequest(account: String, type: FriendVerifyType, callback: FetchCallback<Void>?) {
    if (type == FriendVerifyType.DirectAdd) edit(account, callback) { friends().putIfAbsent(account, null) }
    else {
      SystemMessageProvider.post(account, IMKitClient.account())
      callback?.onSuccess(null)
    }
  }

  @JvmStatic
  fun ackAddFriendRequest(account: String, agree: Boolean, callback: FetchCallback<Void>?) =
    edit(account, callback) {
      if (agree) {
        friends().putIfAbsent(account, null)
        friends(account).putIfAbsent(IMKitClient.account(), null)
      }
    }

  @JvmStatic
  fun addBlackList(account: String, callback: FetchCallback<Void>?) = edit(account, callback) { blackList().add(account) }

  @JvmStatic
  fun removeBlackList(account: String, callback: FetchCallback<Void>?) =
    edit(account, callback) { blackList().remove(account) }

  @JvmStatic
  fun updateFriendAlias(account: String, alias: String?) {
    service.updateFriendFields(account, mapOf(FriendFieldEnum.ALIAS to alias))
  }

  @JvmStatic
  fun registerFriendObserver(observer: FriendObserver) = service.observeFriendChange(observer, true)

  @JvmStatic
  fun unregisterFriendObserver(observer: FriendObserver) = service.observeFriendChange(observer, false)
}

object UserInfoProvider {
  private val users = ConcurrentHashMap<String, UserInfo>()
  private val observers = CopyOnWriteArrayList<Observer<List<UserInfo>>>()

  @JvmStatic
  fun saveUserInfo(info: UserInfo) {
    users[info.account] = info
    NIMClient.fire(observers, listOf(info))
  }

  @JvmStatic
  fun getUserInfoCoroutine(accounts: List<String>): ResultInfo<List<UserInfo>> = ResultInfo(getUserInfo(accounts))

  @JvmStatic
  fun getUserInfo(account: String): UserInfo? = users[account]

  @JvmStatic
  fun getUserInfo(account: String, local: Boolean): UserInfo? = users[account]

  @JvmStatic
  fun getUserInfo(accounts: List<String>): List<UserInfo> = accounts.mapNotNull { users[it] }

  @JvmStatic
  fun fetchUserInfo(accounts: List<String>, callback: FetchCallback<List<UserInfo>>): Boolean {
    callback.onSuccess(getUserInfo(accounts))
    return true
  }

  @JvmStatic
  fun updateUserInfo(fields: Map<UserField, String>, callback: FetchCallback<Void>?) {
    val me = IMKitClient.account()
    if (me == null) {
      callback?.onFailed(1000)
      return
    }
    val info = users[me] ?: UserInfo(me, me, null)
    fields[UserField.Name]?.let { info.name = it }
    saveUserInfo(info)
    callback?.onSuccess(null)
  }

  @JvmStatic
  fun registerUserInfoObserver(observer: UserInfoObserver, register: Boolean) =
    NIMClient.toggle(observers, observer, register)
}

object SystemMessageProvider {
  private val boxes = HashMap<String, MutableList<SystemMessageInfo>>()
  private val messageObservers = CopyOnWriteArrayList<Observer<SystemMessageInfo>>()
  private val countObservers = CopyOnWriteArrayList<Observer<Int>>()
  private var nextId = 1L

  private fun box(account: String?) = boxes.getOrPut(account.toString()) { ArrayList() }

  /** A friend request from [from] to [to]. */
  internal fun post(to: String, from: String?) {
    val info = synchronized(this) { SystemMessageInfo(nextId++, from, to, false).also { box(to).add(0, it) } }
    if (to == IMKitClient.account()) {
      NIMClient.fire(messageObservers, info)
      countChanged()
    }
  }

  @JvmStatic
  fun querySystemMessages(offset: Int, limit: Int, callback: FetchCallback<List<SystemMessageInfo>>) =
    callback.onSuccess(synchronized(this) { box(IMKitClient.account()).drop(offset).take(limit) })

  @JvmStatic
  fun queryUnreadCount(callback: FetchCallback<Int>) = callback.onSuccess(unread())

  private fun unread() = synchronized(this) { box(IMKitClient.account()).count { it.unread } }

  private fun countChanged() = NIMClient.fire(countObservers, unread())

  @JvmStatic
  fun resetUnreadCount() {
    synchronized(this) { box(IMKitClient.account()).forEach { it.unread = false } }
    countChanged()
  }

  @JvmStatic
  fun setStatus(id: Long, status: SystemMessageInfoStatus) =
    synchronized(this) { box(IMKitClient.account()).find { it.id == id }?.status = status }

  @JvmStatic
  fun clear() {
    synchronized(this) { box(IMKitClient.account()).clear() }
    countChanged()
  }

  @JvmStatic
  fun addSystemMessageInfoObserver(observer: SystemMessageInfoObserver) =
    NIMClient.toggle(messageObservers, observer, true)

  @JvmStatic
  fun removeSystemMessageInfoObserver(observer: SystemMessageInfoObserver) =
    NIMClient.toggle(messageObservers, observer, false)

  @JvmStatic
  fun addSystemUnreadCountObserver(observer: SystemUnreadCountObserver) =
    NIMClient.toggle(countObservers, observer, true)

  @JvmStatic
  fun removeSystemUnreadCountObserver(observer: SystemUnreadCountObserver) =
    NIMClient.toggle(countObservers, observer, false)
}
