// Stand-in for the Netease kit core's XKitInitOptions (not served by any registry): the options a kit gives.
package com.netease.yunxin.kit.corekit

import android.content.Context

interface XKitInitOptions {
  fun logOption(context: Context): XKitLogOptions
}
