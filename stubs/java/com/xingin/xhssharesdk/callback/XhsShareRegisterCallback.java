// Stand-in for the Xiaohongshu share SDK's XhsShareRegisterCallback (not served by any registry): hears how registering went.
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception exception);
}
