// Stand-in for Umeng one-click sign-in's UMTokenResultListener (not served by any registry): hears the token or the failure.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String token);

    void onTokenFailed(String reason);
}
