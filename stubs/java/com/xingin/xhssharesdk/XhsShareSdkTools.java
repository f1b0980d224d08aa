// Stand-in for the Xiaohongshu share SDK's XhsShareSdkTools (not served by any registry): a note can be shared
// when the Xiaohongshu app (com.xingin.xhs) is installed (code 0), else code -1.
package com.xingin.xhssharesdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class XhsShareSdkTools {
    public static final class SupportResult {
        public final int checkResultCode;

        SupportResult(int code) { checkResultCode = code; }
    }

    public static SupportResult isSupportShareNote(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.xingin.xhs", 0);
            return new SupportResult(0);
        } catch (PackageManager.NameNotFoundException e) {
            return new SupportResult(-1);
        }
    }
}
