// Stand-in for the Netease NIM SDK's AuthService (not served by any registry): sign-in to the in-process IM server
// accepts the account and token it is given (both must be non-empty, else code 302) and then tells the
// login-sync observers that the local data is ready.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthService {
  private final List<Observer<Boolean>> syncObservers = new CopyOnWriteArrayList<>();
  private volatile LoginInfo current;

  public InvocationFuture<LoginInfo> login(LoginInfo info) {
    if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
      return new InvocationFuture<>(null, 302);
    }
    current = info;
    NIMClient.fire(syncObservers, true);
    return new InvocationFuture<>(info, 200);
  }

  public String getAccount() {
    LoginInfo info = current;
    return info == null ? null : info.getAccount();
  }

  public void observeLoginSyncDataStatus(Observer<Boolean> observer, boolean register) {
    NIMClient.toggle(syncObservers, observer, register);
    if (register && current != null) NIMClient.fire(Collections.singletonList(observer), true);
  }
}
