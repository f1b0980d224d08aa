// Stand-in for the Baidu Location SDK's LocationClient (not served by any registry): the device is replaced by
// runs and tests, which hand fixes to every started client through the static deliver(BDLocation) (not part of the
// app's code); a started client passes each fix, as given, to its registered listeners on the caller's thread.
package com.baidu.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean agreePrivacy;
    private static final List<LocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClient(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("location privacy not agreed");
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void start() { if (!STARTED.contains(this)) STARTED.add(this); }

    public void stop() { STARTED.remove(this); }

    public void restart() { stop(); start(); }

    public boolean isStarted() { return STARTED.contains(this); }

    /** For runs and tests: hands a fix to the listeners of every started client. */
    public static void deliver(BDLocation location) {
        for (LocationClient c : STARTED) {
            for (BDAbstractLocationListener l : c.listeners) l.onReceiveLocation(location);
        }
    }
}
