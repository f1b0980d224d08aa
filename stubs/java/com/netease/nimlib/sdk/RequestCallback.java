// Stand-in for the Netease NIM SDK's RequestCallback (not served by any registry): the outcome of one request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
  void onSuccess(T param);

  void onFailed(int code);

  void onException(Throwable exception);
}
