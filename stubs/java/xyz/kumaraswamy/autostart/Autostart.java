// Stand-in for xyz.kumaraswamy.autostart.Autostart (MIUI autostart check, not served by any registry): answers from
// a setting, the boolean "enabled" in the shared preferences "autostart" (a run or test sets it); not enabled by default.
package xyz.kumaraswamy.autostart;

import android.content.Context;

public final class Autostart {
    public static final Autostart INSTANCE = new Autostart();

    private Autostart() {
    }

    public boolean isAutoStartEnabled(Context context) {
        return context.getSharedPreferences("autostart", Context.MODE_PRIVATE).getBoolean("enabled", false);
    }
}
