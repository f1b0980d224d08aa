package app.care;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Permission states shown by the settings guides, and the system pages that change them.
 */
public class PermissionChecker {

    /**
     * 0 = location denied, 1 = only while in use, 2 = always allowed (background location
     * granted, or fine location before Android 10).
     */
    public static int getLocationPermissionState(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        return 1;
    }

    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> service) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) return false;
        ComponentName wanted = new ComponentName(context, service);
        for (String name : enabled.split(":")) {
            if (wanted.equals(ComponentName.unflattenFromString(name))) return true;
        }
        return false;
    }

    /**
     * May the app open screens from the background: on MIUI its own "background pop-up" app op
     * (10021), elsewhere the overlay permission.
     */
    public static boolean canDrawOverlays(Context context) {
        if (DeviceBrand.isXiaomi()) {
            try {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                        .invoke(ops, 10021, Process.myUid(), context.getPackageName());
                return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
            } catch (Exception ignored) {
                // not MIUI after all: fall back to the overlay permission
            }
        }
        return Settings.canDrawOverlays(context);
    }

    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openAccessibilitySettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
