// Stand-in for the Netease NIM SDK's request futures (not served by any registry): the in-process server answers
// at once, so the future holds the result (code 200) or the error code and hands it to the callback on the main thread.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
  private final T result;
  private final int code;

  public InvocationFuture(T result, int code) {
    this.result = result;
    this.code = code;
  }

  public void setCallback(RequestCallback<T> callback) {
    if (callback == null) return;
    NIMClient.post(() -> {
      if (code == 200) callback.onSuccess(result);
      else callback.onFailed(code);
    });
  }
}
