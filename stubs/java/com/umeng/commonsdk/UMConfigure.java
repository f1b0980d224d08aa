// Stand-in for Umeng's common SDK UMConfigure (not served by any registry): records the app key and channel it is
// initialised with; there is no analytics service to report to.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey, channel;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        initialized = true;
    }
}
