// Stand-in for the Xiaohongshu share SDK's XhsShareSdk (not served by any registry): registering succeeds with an
// app key; shareNote reports, on the main looper (so a callback set just after the call hears it), success when
// the app was registered, else an error, to the callback set last.
package com.xingin.xhssharesdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.util.UUID;

public class XhsShareSdk {
    private static String appKey;
    private static XhsShareCallback callback;

    public static void registerApp(Context context, String key, XhsShareGlobalConfig config, XhsShareRegisterCallback cb) {
        if (TextUtils.isEmpty(key)) {
            if (cb != null) cb.onError(-1, "empty app key", null);
            return;
        }
        appKey = key;
        if (cb != null) cb.onSuccess();
    }

    public static void setShareCallback(XhsShareCallback cb) { callback = cb; }

    public static void shareNote(Context context, XhsNote note) {
        final String session = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            XhsShareCallback cb = callback;
            if (cb == null) return;
            if (appKey == null) cb.onError(session, -1, "share SDK not registered", null);
            else if (note == null) cb.onError(session, -2, "no note", null);
            else cb.onSuccess(session);
        });
    }
}
