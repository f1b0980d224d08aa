package com.elrinex.zainaer.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.elrinex.zainaer.ToDoingApplication;

import org.greenrobot.eventbus.EventBus;

import event.ReloadEvent;
import map.RefreshEvent;

public class NetworkUtil {
    public static boolean registered;
    public static boolean lost;

    /**
     * Watches the default network once per process. When it comes back after a loss, the trip
     * list and the map reload what they could not load (RefreshEvent, ReloadEvent).
     */
    public static void register(Context context) {
        if (registered || Build.VERSION.SDK_INT < 24) return;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return;
        registered = true;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (!lost) return;
                lost = false;
                EventBus.getDefault().post(new RefreshEvent());
                EventBus.getDefault().post(new ReloadEvent());
            }

            @Override
            public void onLost(Network network) {
                lost = true;
            }
        });
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ToDoingApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
