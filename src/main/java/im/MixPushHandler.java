package im;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * The app's handler of vendor push notifications, registered with IMKitClient.
 */
public class MixPushHandler implements MixPushMessageHandler {
}
