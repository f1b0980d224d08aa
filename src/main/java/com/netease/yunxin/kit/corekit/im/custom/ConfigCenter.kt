/*
 * Holds process-wide settings in one lazily created ConfigCenter that callers may replace;
 * teamEnable starts true.
 */
package com.netease.yunxin.kit.corekit.im.custom

/**
 * just a config center.
 */
class ConfigCenter {

    companion object {

        @Volatile
        private var sInstance: ConfigCenter? = null

        @JvmStatic
        fun getInstance(): ConfigCenter {
            // The volatile read skips locking once set, and the second check inside the lock keeps
            // racing threads from creating two instances.
            return sInstance ?: synchronized(ConfigCenter::class.java) {
                sInstance ?: ConfigCenter().also { sInstance = it }
            }
        }

        @JvmStatic
        fun setInstance(instance: ConfigCenter) {
            sInstance = instance
        }
    }

    var teamEnable = true
}
