// Stand-in for the Xiaohongshu share SDK's XhsShareGlobalConfig (not served by any registry): the SDK's switches.
package com.xingin.xhssharesdk.model.config;

public class XhsShareGlobalConfig {
    boolean enableLog, clearCacheWhenShareComplete;

    public XhsShareGlobalConfig setEnableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    public XhsShareGlobalConfig setClearCacheWhenShareComplete(boolean clear) {
        clearCacheWhenShareComplete = clear;
        return this;
    }
}
