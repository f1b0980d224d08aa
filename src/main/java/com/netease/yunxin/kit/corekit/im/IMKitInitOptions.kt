/*
 * Finds a writable "nim" directory for the NIM SDK once per instance and caches it. The IMKit log
 * folder is derived beneath that directory, and logOption hands it to verbose log options. Storage
 * lookup prefers the external files dir, or the cache dir when that is null, and falls back to
 * filesDir/nim.
 */
package com.netease.yunxin.kit.corekit.im

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.netease.yunxin.kit.corekit.XKitInitOptions
import com.netease.yunxin.kit.corekit.XKitLogLevel
import com.netease.yunxin.kit.corekit.XKitLogOptions
import java.io.File

class IMKitInitOptions : XKitInitOptions {

    /**
     * Stays null until the first getNimSDKRootPath call; later calls return this value without
     * checking the directory again.
     */
    private var nimRootPath: String? = null

    @SuppressLint("UsingALog")
    fun getIMKitRootPath(context: Context): String {
        // Appends a trailing-slash subpath, so a root of ".../files/nim" gives
        // ".../files/nim/extra_log/imkit_log/".
        return "${getNimSDKRootPath(context)}/extra_log/imkit_log/".also { path ->
            Log.i("imkit_log", "imkit_log root path: $path")
        }
    }

    @SuppressLint("UsingALog")
    fun getNimSDKRootPath(context: Context): String {
        if (nimRootPath == null) {
            // try external files path, falling back to the cache dir
            File(context.getExternalFilesDir(null) ?: context.cacheDir, "nim")
                .also { it.mkdirs() }
                .takeIf { it.exists() && it.canWrite() }
                ?.let { nimRootPath = it.absolutePath }

            if (nimRootPath == null) {
                // Reached when the first candidate could not be made or is not writable; this
                // fallback is neither created nor checked.
                nimRootPath = File(context.filesDir ?: context.cacheDir, "nim").absolutePath
            }

            Log.i("imkit_log", "nim sdk root path: $nimRootPath")
        }
        // Cannot be null here, because the branch above assigns it whenever the first attempt left
        // it null.
        return nimRootPath!!
    }

    override fun logOption(context: Context): XKitLogOptions {
        return XKitLogOptions.Builder()
            .level(XKitLogLevel.VERBOSE)
            .path(getIMKitRootPath(context))
            .build()
    }
}
