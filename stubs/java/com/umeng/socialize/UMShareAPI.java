// Stand-in for Umeng share's UMShareAPI (not served by any registry): one per process; ShareAction reports its
// results when it shares, so the activity results handed here carry nothing to report.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
