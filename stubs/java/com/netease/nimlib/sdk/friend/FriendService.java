// Stand-in for the Netease NIM SDK's FriendService (not served by any registry): the in-process IM server keeps,
// per signed-in account, its friend records (account to alias) and its blacklist; setting a field of an
// account creates its record. Changes are announced to the friend observers (the changed accounts).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendService {
  private final Map<String, Map<String, String>> friends = new HashMap<>();
  private final Map<String, Set<String>> black = new HashMap<>();
  private final List<Observer<List<String>>> observers = new CopyOnWriteArrayList<>();

  private static String me() {
    return String.valueOf(NIMClient.getService(AuthService.class).getAccount());
  }

  public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
    if (account == null || fields == null) return new InvocationFuture<>(null, 414);
    synchronized (this) {
      Map<String, String> mine = friends();
      if (fields.containsKey(FriendFieldEnum.ALIAS)) {
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        mine.put(account, alias == null ? null : alias.toString());
      } else {
        mine.putIfAbsent(account, null);
      }
    }
    changed(account);
    return new InvocationFuture<>(null, 200);
  }

  /** The signed-in account's friend records: account to alias (null when none). */
  public synchronized Map<String, String> friends() {
    return friends(me());
  }

  public synchronized Map<String, String> friends(String owner) {
    return friends.computeIfAbsent(String.valueOf(owner), k -> new LinkedHashMap<>());
  }

  public synchronized Set<String> blackList() {
    return black.computeIfAbsent(me(), k -> new LinkedHashSet<>());
  }

  public void observeFriendChange(Observer<List<String>> observer, boolean register) {
    NIMClient.toggle(observers, observer, register);
  }

  public void changed(String account) {
    NIMClient.fire(observers, Collections.singletonList(account));
  }
}
