// Stand-in for the Netease NIM SDK's MixPushMessageHandler (not served by any registry): the app's handler of
// third-party push notifications. No push reaches the in-process IM server, so it is only kept (IMKitClient).
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {
}
