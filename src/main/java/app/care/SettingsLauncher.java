package app.care;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens MIUI's per-app permission editor. Throws when the device has no such screen; the caller
 * then falls back to the app settings.
 */
public class SettingsLauncher {

    public static void openPermissionEditor(Activity activity, String permission) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        activity.startActivity(intent);
    }
}
