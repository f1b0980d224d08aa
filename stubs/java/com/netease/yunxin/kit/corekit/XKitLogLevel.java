// Stand-in for the Netease kit core's XKitLogLevel (not served by any registry): the log levels used.
package com.netease.yunxin.kit.corekit;

public enum XKitLogLevel {
  VERBOSE
}
