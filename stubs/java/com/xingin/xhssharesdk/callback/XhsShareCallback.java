// Stand-in for the Xiaohongshu share SDK's XhsShareCallback (not served by any registry): hears how a note share went.
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);
}
