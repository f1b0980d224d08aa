// Stand-in for Umeng one-click sign-in's UMVerifyHelper (not served by any registry). The carrier that knows the
// SIM's number is replaced by runs and tests, which name the phone with the static setPhone (not part of the app's
// code; none by default). getLoginToken answers the listener of the last getInstance on the caller's thread:
// onTokenSuccess("umverify-" + phone), which the backend stand-in turns back into the phone, or onTokenFailed
// when no phone is set or setAuthSDKInfo was not called.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMTokenResultListener;

import java.util.UUID;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;
    private static String phone;
    private final String verifyId = UUID.randomUUID().toString();
    private UMTokenResultListener listener;
    private String authInfo;
    private boolean logger;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.listener = listener;
        return instance;
    }

    /** For runs and tests: the phone number the carrier reports (null: none). */
    public static void setPhone(String number) { phone = number; }

    public void setAuthSDKInfo(String info) { authInfo = info; }

    public void setLoggerEnable(boolean enable) { logger = enable; }

    public String getVerifyId(Context context) { return verifyId; }

    public void getLoginToken(Context context, int timeoutMs) {
        if (listener == null) return;
        if (authInfo == null) listener.onTokenFailed("auth SDK info not set");
        else if (phone == null || phone.isEmpty()) listener.onTokenFailed("no phone number from the carrier");
        else listener.onTokenSuccess("umverify-" + phone);
    }
}
