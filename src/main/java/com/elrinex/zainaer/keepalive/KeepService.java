/*
 * Runs as a foreground service that shows an ongoing trip-recording notification and relays
 * location events. While started, it listens on the default EventBus for MapState events. A batch
 * of positions is uploaded and then re-posted as a TripEvent, while a single member location is
 * only uploaded. onCreate sets up the notification channel before startForeground. onStartCommand
 * registers the subscriber once, and onDestroy unregisters it.
 */
package com.elrinex.zainaer.keepalive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import com.elrinex.zainaer.R;

import androidx.annotation.Nullable;

import app.map.MapState;
import app.map.TripEvent;

import app.care.LocationUploader;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KeepService extends Service {

    /**
     * The channel created in onCreate and the notification from buildNotification share this id.
     * On Android 8 and later they must match for the notification to appear.
     */
    public String channelId = "serviceid";
    public NotificationManager notificationManager;

    public int serviceFlags = 0;

    public String channelName = "servicename";

    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.icon108)
                .setContentTitle("在哪儿")
                .setContentText("在哪儿正在记录轨迹...");
        // Notification channels exist only from API 26, so the id is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapState map) {
        if (map == null) return;
        // Positions are uploaded first, then the same list is posted as a TripEvent so other
        // subscribers on the bus can update the trip.
        if (map.getName() == "batchUploadPositioning") {
            LocationUploader.uploadPositions(map.getPositions());
            EventBus.getDefault().post(new TripEvent(map.getPositions()));
        } else if (map.getName() == "updateMemberPositioning") {
            LocationUploader.uploadLocation(map.getLocation());
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later the channel must exist before startForeground, so it is created
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Id 1 identifies the ongoing notification that keeps the service in the foreground.
        startForeground(1, buildNotification());

        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs on every start request, and EventBus rejects registering the same
        // subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The default return value from Service decides whether the system restarts the service
        // after killing it.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
