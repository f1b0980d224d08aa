// Stand-in for the Netease NIM SDK's MsgServiceObserve (not served by any registry): the observers of the
// signed-in account's incoming messages and recent-contact changes on the in-process server (MsgService fires them).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
  final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
  final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();

  public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
    NIMClient.toggle(receive, observer, register);
  }

  public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
    NIMClient.toggle(recent, observer, register);
  }
}
