// Stand-in for the Netease NIM SDK's MsgService (not served by any registry). The in-process IM server keeps a
// mailbox per account: a message is stored in the sender's mailbox (read) and the recipient's (unread until
// clearUnreadCount), each mailbox lists its recent contacts, and when the recipient is the signed-in account the
// receive observers get the message. receive(from, message) is the stand-in's entry for runs and tests: it
// delivers a message as sent by another account to the signed-in one.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
  private final Map<String, Map<String, List<IMMessage>>> messages = new HashMap<>();
  private final Map<String, Map<String, RecentContact>> recents = new HashMap<>();

  private static String me() {
    return NIMClient.getService(AuthService.class).getAccount();
  }

  private Map<String, RecentContact> recents(String owner) {
    return recents.computeIfAbsent(String.valueOf(owner), k -> new HashMap<>());
  }

  public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
    String me = me();
    if (me == null) return new InvocationFuture<>(null, 1000);
    deliver(message.copy(message.getSessionId(), me));
    return new InvocationFuture<>(null, 200);
  }

  public void receive(String fromAccount, IMMessage message) {
    if (me() != null) deliver(message.copy(me(), fromAccount));
  }

  private void deliver(IMMessage m) {
    String from = m.getFromAccount();
    String to = m.getSessionId();
    IMMessage in = m.copy(from, from);
    synchronized (this) {
      put(from, to, m, false);
      if (!from.equals(to)) put(to, from, in, true);
    }
    String me = me();
    if (to.equals(me) && !from.equals(to)) {
      NIMClient.fire(NIMClient.getService(MsgServiceObserve.class).receive, Collections.singletonList(in));
    }
    if (from.equals(me) || to.equals(me)) recentChanged();
  }

  private void put(String owner, String peer, IMMessage m, boolean unread) {
    messages.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>()).add(m);
    RecentContact old = recents(owner).get(peer);
    int count = (old == null ? 0 : old.getUnreadCount()) + (unread ? 1 : 0);
    recents(owner).put(peer, new RecentContact(peer, m, count));
  }

  private void recentChanged() {
    NIMClient.fire(NIMClient.getService(MsgServiceObserve.class).recent, queryRecentContactsBlock());
  }

  /** The signed-in account's messages with account, oldest first. */
  public synchronized List<IMMessage> queryMessageList(String account, SessionTypeEnum type) {
    Map<String, List<IMMessage>> box = messages.get(String.valueOf(me()));
    List<IMMessage> list = box == null ? null : box.get(account);
    return list == null ? new ArrayList<>() : new ArrayList<>(list);
  }

  public void clearUnreadCount(String account, SessionTypeEnum type) {
    synchronized (this) {
      RecentContact rc = recents(me()).get(account);
      if (rc == null || rc.getUnreadCount() == 0) return;
      recents(me()).put(account, new RecentContact(account, rc.getLastMessage(), 0));
    }
    recentChanged();
  }

  public synchronized int getTotalUnreadCount(boolean notifyDisabled) {
    int total = 0;
    for (RecentContact rc : recents(me()).values()) total += rc.getUnreadCount();
    return total;
  }

  /** The signed-in account's recent contacts, latest first. */
  public synchronized List<RecentContact> queryRecentContactsBlock() {
    List<RecentContact> list = new ArrayList<>(recents(me()).values());
    list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
    return list;
  }

  public InvocationFuture<List<RecentContact>> queryRecentContacts() {
    return new InvocationFuture<>(queryRecentContactsBlock(), 200);
  }

  public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum type) {
    return recents(me()).get(account);
  }

  public void deleteRecentContact2(String account, SessionTypeEnum type) {
    synchronized (this) {
      if (recents(me()).remove(account) == null) return;
    }
    recentChanged();
  }
}
