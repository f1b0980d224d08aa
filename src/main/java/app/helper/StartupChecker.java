package app.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks at start-up what the app needs to run in the background: precise location (trips) and
 * permission to show the foreground services' notifications.
 */
public class StartupChecker {
    public interface Listener {
        void onAllowed();

        void onDenied();
    }

    public final Activity activity;

    public StartupChecker(Activity activity) {
        this.activity = activity;
    }

    public void check(Listener listener) {
        boolean location = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (location && NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            listener.onAllowed();
        } else {
            listener.onDenied();
        }
    }
}
