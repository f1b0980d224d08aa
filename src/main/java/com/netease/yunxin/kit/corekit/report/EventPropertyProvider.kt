package com.netease.yunxin.kit.corekit.report

/**
 * Event property provider
 *
 * If you need to add fixed attributes to all events sent from the module,
 * implement this interface
 */
interface EventPropertyProvider {

    /**
     * provide the fixed properties
     * @return Map<String,Any>
     */
    fun provideProperties(): Map<String, Any>
}
