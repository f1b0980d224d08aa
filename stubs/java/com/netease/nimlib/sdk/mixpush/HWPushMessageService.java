// Stand-in for the Netease NIM SDK's Huawei push service base (not served by any registry): a Service whose push
// callbacks do nothing by default; no push reaches this process, subclasses override them.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class HWPushMessageService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  public void onMessageSent(String msgId) {
  }

  public void onSendError(String msgId, Exception exception) {
  }

  public void onDeletedMessages() {
  }

  public void onNewToken(String token) {
  }
}
