/*
 * Extends the IM SDK's push message service and overrides each push callback only to log it with
 * ALog under one tag. None of the overrides calls the base implementation, so the base behaviour
 * for these callbacks is replaced.
 */
package com.elrinex.zainaer.push;

import com.huawei.hms.push.RemoteMessage;
import com.netease.yunxin.kit.alog.ALog;

public class HWPushMessageService extends com.netease.nimlib.sdk.mixpush.HWPushMessageService {
    public static final String TAG = "HWPushMessageService";

    @Override
    public void onMessageSent(String msgId) {
        ALog.i(TAG, " onMessageSent");
    }

    /** 发送上行消息失败。
     * @param msgId 消息发送时的请求id（消息ID）。
     * @param exception 异常信息。
     */
    @Override
    public void onSendError(String msgId, Exception exception) {
        ALog.e(TAG, " onSendError, " + msgId,exception);
    }

    @Override
    public void onDeletedMessages() {
        ALog.i(TAG, " onDeletedMessages");
    }

    /** 接收服务端发送的透传消息
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The message contents are neither read nor passed on here.
        ALog.i(TAG, " onMessageReceived");
    }

    /**
     * @param token 最新的子token。
     */
    @Override
    public void onNewToken(String token) {
        ALog.i(TAG, " onNewToken, token=" + token);
    }
}
