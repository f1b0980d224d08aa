package com.elrinex.zainaer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.elrinex.zainaer.R;

import app.binding.SinglePixelBinding;
import app.care.DensityUtil;

/**
 * Foreground service that keeps a one-pixel floating window (activity_single_pixel) over other
 * apps while the overlay permission is granted, so the app stays alive in the background and may
 * open the consume screen when MyAccessibilityService sees a payment. The window's text counts the
 * minutes the service has been alive.
 */
public class BackService extends Service {
    public static final String CHANNEL_ID = "backservice";
    public WindowManager windowManager;
    public SinglePixelBinding window;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long startedAt;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            window.timeAliveText.setText((SystemClock.elapsedRealtime() - startedAt) / 60000 + "");
            handler.postDelayed(this, 60000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.icon108)
                .setContentTitle("在哪儿")
                .setContentText("在哪儿正在后台运行");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getSystemService(NotificationManager.class);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台服务", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId(CHANNEL_ID);
        }
        startForeground(2, builder.build());
        if (!DensityUtil.hasOverlayPermission(this)) return;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(1, 1,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.START | Gravity.TOP;
        window = SinglePixelBinding.inflate(LayoutInflater.from(this));
        windowManager.addView(window.getRoot(), lp);
        startedAt = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (window != null) windowManager.removeView(window.getRoot());
        super.onDestroy();
    }
}
