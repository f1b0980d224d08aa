// Stand-in for the Netease NIM SDK's Observer (not served by any registry): receives the events a service fires.
package com.netease.nimlib.sdk;

public interface Observer<T> {
  void onEvent(T event);
}
