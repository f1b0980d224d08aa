// Stand-in for the Baidu Map SDK's SDKInitializer (not served by any registry): records that the map SDK was
// initialised (only after the privacy agreement); MapView refuses to start before, and the map classes take
// their Context from here (getContext, null until initialised).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static Context context;
    private static String apiKey;
    private static CoordType coordType;

    public static void setAgreePrivacy(Context ctx, boolean agree) { agreePrivacy = agree; }

    public static void initialize(Context ctx) {
        if (agreePrivacy) context = ctx.getApplicationContext();
    }

    public static void setApiKey(String key) { apiKey = key; }

    public static void setCoordType(CoordType type) { coordType = type; }

    public static Context getContext() { return context; }
}
