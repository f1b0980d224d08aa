// Stand-in for com.nirvana.tools.core.AppUtils (bundled with the one-click sign-in SDK, not served by any registry):
// dp to pixels with the screen density, rounded.
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
