// Stand-in for Umeng share's PlatformConfig (not served by any registry): records each platform's keys and file provider.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIG = new HashMap<>();

    public static void setFileProvider(String authority) { CONFIG.put("fileProvider", new String[]{authority}); }

    public static void setWeixin(String id, String secret) { CONFIG.put("weixin", new String[]{id, secret}); }

    public static void setWXFileProvider(String authority) { CONFIG.put("weixinFileProvider", new String[]{authority}); }

    public static void setQQZone(String id, String key) { CONFIG.put("qq", new String[]{id, key}); }

    public static void setQQFileProvider(String authority) { CONFIG.put("qqFileProvider", new String[]{authority}); }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) { CONFIG.put("sina", new String[]{key, secret, redirectUrl}); }

    public static void setSinaFileProvider(String authority) { CONFIG.put("sinaFileProvider", new String[]{authority}); }

    public static void setBytedance(String clientKey, String key, String secret, String authority) {
        CONFIG.put("bytedance", new String[]{clientKey, key, secret, authority});
    }
}
