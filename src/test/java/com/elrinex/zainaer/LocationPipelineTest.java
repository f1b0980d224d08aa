package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.elrinex.zainaer.custom.TripCanvasView;
import com.elrinex.zainaer.keepalive.KeepService;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.trip.TripFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.care.ShakeDetector;
import app.map.MapEvent;
import app.net.ApiClient;
import app.net.ApiService;
import backend.BackendServer;

public class LocationPipelineTest extends AppTest {
    private ActivityController<MainActivity> main;
    private ServiceController<KeepService> keep;
    private ToDoingApplication app;
    private int firstRequest, step;

    @After
    public void stopApp() {
        if (keep != null) keep.destroy();
        if (main != null) main.pause().stop().destroy();
    }

    /** Signs in (with a running trip if asked), opens MainActivity as the app starts it; returns the trip id. */
    private int openMain(String phone, boolean tripRunning) throws Exception {
        signIn(phone);
        int tripId = 0;
        if (tripRunning) {
            ApiService.MemberApi api = ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class);
            JsonObject trip = new JsonObject();
            trip.addProperty("tripName", "湖边");
            tripId = api.saveCareTrip(trip).execute().body().data.id;
            api.openCareTrip(40, tripId, 30.1, 120.1).execute();
        }
        firstRequest = server.requests().size();
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication()); // WelcomeActivity's part of the start
        main = Robolectric.buildActivity(MainActivity.class).setup();
        app = ToDoingApplication.getInstance();
        waitFor(() -> app.homeConfig != null);
        return tripId;
    }

    /** Runs the KeepService MainActivity started, as the system would. */
    private KeepService runKeepService() {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!KeepService.class.getName().equals(started.getComponent().getClassName()));
        keep = Robolectric.buildService(KeepService.class, started).create().startCommand(0, 1);
        return keep.get();
    }

    /** The device reports a fix through the location stand-in. */
    private static void fix(double lat, double lon, int satellites) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSatelliteNumber(satellites);
        LocationClient.deliver(location);
    }

    /** Fixes at new places, one after another. */
    private void fixes(int... satellites) {
        for (int s : satellites) {
            step++;
            fix(30 + step / 1000.0, 120 + step / 1000.0, s);
        }
    }

    private List<BackendServer.Received> sent(String endpoint) {
        List<BackendServer.Received> all = server.requests();
        return all.subList(firstRequest, all.size()).stream()
                .filter(r -> r.path().endsWith(endpoint)).collect(Collectors.toList());
    }

    private JsonArray uploaded(int i) {
        return JsonParser.parseString(sent("batchUploadPositioning").get(i).body()).getAsJsonObject().getAsJsonArray("dtoList");
    }

    private static JsonObject at(JsonArray list, int i) {
        return list.get(i).getAsJsonObject();
    }

    @Test
    public void fixesFromTheLocationClientReachTheApplicationUnlessShaking() throws Exception {
        ShakeDetector.instance = null; // a fresh process: no readings yet
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        openMain("13800001101", false);
        assertTrue(BMapUtil.locationClient.isStarted());

        fix(30.123456789, 120.987654321, 41);
        assertEquals(30.12345679, app.getLastLocation().latitude, 0);
        assertEquals(120.98765432, app.getLastLocation().longitude, 0);
        assertEquals(41, app.getLastLocation().satellitesNum);
        assertNotNull(app.getLastLocation().time);

        // six readings without change: ShakeDetector reports shaking, and fixes are dropped
        for (int i = 0; i < 6; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.8f}).build());
        }
        fix(30.2, 120.2, 41);
        assertEquals(30.12345679, app.getLastLocation().latitude, 0);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{1, 0, 9.8f}).build());
        fix(30.2, 120.2, 41);
        assertEquals(30.2, app.getLastLocation().latitude, 0);
    }

    @Test
    public void memberPositionIsReportedAtMostEvery15Seconds() throws Exception {
        openMain("13800001102", false);
        runKeepService();
        fix(30.1, 120.1, 40);
        waitFor(() -> sent("updateMemberPositioning").size() == 1);
        fix(30.2, 120.2, 40);
        app.lastMemberUpdateTime = System.currentTimeMillis() - 15000;
        fix(30.3, 120.3, 40);
        waitFor(() -> sent("updateMemberPositioning").size() == 2);
        assertEquals("latitude=30.1&longitude=120.1", sent("updateMemberPositioning").get(0).query());
        assertEquals("latitude=30.3&longitude=120.3", sent("updateMemberPositioning").get(1).query());
    }

    @Test
    public void runningTripUploadsItsFixesAndAPausedOneNothing() throws Exception {
        int trip = openMain("13800001103", true);
        runKeepService();
        int above = ToDoingApplication.satelliteThreshold + 1;
        fixes(above, above, above, above, above);
        waitFor(() -> sent("batchUploadPositioning").size() == 1);
        JsonArray dto = uploaded(0);
        assertEquals(5, dto.size());
        assertEquals(30.001, at(dto, 0).get("latitude").getAsDouble(), 1e-9);
        assertEquals(120.005, at(dto, 4).get("longitude").getAsDouble(), 1e-9);
        assertEquals(above, at(dto, 0).get("gps").getAsInt());
        assertEquals(trip, at(dto, 0).get("tripId").getAsInt());
        assertNotNull(at(dto, 0).get("createTime").getAsString());

        // paused on the server; the trip tab then posts MapEvent 3, which refreshes the home config
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class).editTripSuspend(trip).execute();
        EventBus.getDefault().post(new MapEvent(3));
        waitFor(() -> app.homeConfig.careTrip.suspend);
        app.lastBatchUploadTime = System.currentTimeMillis(); // nothing is sent: what is queued stays
        fixes(above, above, above, above, above);
        assertTrue(app.pendingPositions.isEmpty());
    }

    @Test
    public void fiveFixBatchesAreAveragedOrDroppedAndInvalidPlacesSkipped() throws Exception {
        openMain("13800001104", true);
        runKeepService();
        int t = ToDoingApplication.satelliteThreshold;
        app.lastBatchUploadTime = System.currentTimeMillis();
        // some above the threshold, none at 0: one point, the mean rounded to 6 decimals
        double[] lats = {31.1111111, 31.1111112, 31.1111113, 31.1111114, 31.1111115};
        int[] sats = {t + 1, t, t + 1, t + 2, t + 3};
        for (int i = 0; i < 5; i++) fix(lats[i], 121.0000012 + i / 1e7, sats[i]);
        fixes(t + 1, t + 1, 0, t + 1, t + 1); // one at 0: dropped
        fixes(t, t, t, t, t);                 // none above: dropped
        fixes(t + 1, t + 1);
        fix(91, 120, t + 1);                  // outside the world: skipped alone
        fixes(t + 1, t + 1);
        app.lastBatchUploadTime = 0;
        fixes(t + 1);
        waitFor(() -> sent("batchUploadPositioning").size() == 1);
        JsonArray dto = uploaded(0);
        assertEquals(5, dto.size());
        assertEquals(31.111111, at(dto, 0).get("latitude").getAsDouble(), 0);
        assertEquals(121.000001, at(dto, 0).get("longitude").getAsDouble(), 0);
        assertEquals(t + 3, at(dto, 0).get("gps").getAsInt());
        for (int i = 1; i < 5; i++) assertTrue(at(dto, i).get("latitude").getAsDouble() < 31);
    }

    /** On a device whose locale writes a decimal comma, a batch is still averaged to one point. */
    @Test
    public void batchIsAveragedOnADeviceWithADecimalComma() throws Exception {
        openMain("13800001109", true);
        runKeepService();
        int t = ToDoingApplication.satelliteThreshold;
        app.lastBatchUploadTime = System.currentTimeMillis();
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            for (int i = 0; i < 5; i++) fix(31.1111111 + i / 1e7, 121.0000012 + i / 1e7, i == 1 ? t : t + 1);
        } finally {
            Locale.setDefault(before);
        }
        assertEquals(1, app.pendingPositions.size());
        assertEquals(31.111111, app.pendingPositions.get(0).latitude, 0);
        assertEquals(121.000001, app.pendingPositions.get(0).longitude, 0);
    }

    @Test
    public void queueIsSentAfter5SecondsInTheForegroundAnd30SecondsInTheBackground() throws Exception {
        openMain("13800001105", true);
        runKeepService();
        int above = ToDoingApplication.satelliteThreshold + 1;
        app.lastBatchUploadTime = System.currentTimeMillis() - 4000;
        fixes(above, above, above, above, above);
        assertEquals(5, app.pendingPositions.size());

        app.lastBatchUploadTime = System.currentTimeMillis() - 10000;
        app.appInForeground = false;
        fixes(above);
        assertEquals(5, app.pendingPositions.size());
        app.appInForeground = true;
        fixes(above);
        assertTrue(app.pendingPositions.isEmpty());

        app.lastBatchUploadTime = System.currentTimeMillis();
        fixes(above, above, above);
        app.lastBatchUploadTime = System.currentTimeMillis() - 29000;
        app.appInForeground = false;
        fixes(above);
        assertEquals(5, app.pendingPositions.size());
        app.lastBatchUploadTime = System.currentTimeMillis() - 31000;
        fixes(above);
        assertTrue(app.pendingPositions.isEmpty());
        waitFor(() -> sent("batchUploadPositioning").size() == 2);
        assertEquals(5, uploaded(0).size());
        assertEquals(5, uploaded(1).size());
    }

    @Test
    public void uploadedFixesExtendTheActiveTripThumbnail() throws Exception {
        int trip = openMain("13800001106", true);
        runKeepService();
        main.get().mBv.setSelectedItemId(R.id.navigation_trip);
        waitFor(() -> tripFragment() != null && tripFragment().activeTrip != null);
        TripFragment trips = tripFragment();
        assertEquals(trip, ((com.elrinex.zainaer.bean.CareTripBean) trips.activeTrip.data).id);
        waitFor(() -> canvasOf(trips.getView(), trips.activeTrip) != null);
        TripCanvasView thumbnail = canvasOf(trips.getView(), trips.activeTrip);
        assertTrue(thumbnail.element.points.isEmpty());

        int above = ToDoingApplication.satelliteThreshold + 1;
        fixes(above, above, above, above, above);
        assertEquals(5, thumbnail.element.points.size());
        assertFalse(thumbnail.element.points.get(0).equals(thumbnail.element.points.get(4)));
    }

    private TripFragment tripFragment() {
        for (Fragment f : main.get().hostFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof TripFragment) return (TripFragment) f;
        }
        return null;
    }

    private static TripCanvasView canvasOf(View view, recycler.TrackItem item) {
        if (view instanceof TripCanvasView && ((TripCanvasView) view).element == item) return (TripCanvasView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TripCanvasView found = canvasOf(((ViewGroup) view).getChildAt(i), item);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void keepServiceRunsInTheForegroundAndUploadsWhileItRuns() throws Exception {
        openMain("13800001107", false);
        fix(30.1, 120.1, 40);
        KeepService service = runKeepService();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("在哪儿", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("在哪儿正在记录轨迹...", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("serviceid", shown.getChannelId());

        app.lastMemberUpdateTime = 0;
        fix(30.2, 120.2, 40);
        waitFor(() -> sent("updateMemberPositioning").size() >= 1);
        assertEquals(1, sent("updateMemberPositioning").size());
        assertEquals("latitude=30.2&longitude=120.2", sent("updateMemberPositioning").get(0).query());
        keep.destroy();
        keep = null;
        assertFalse(EventBus.getDefault().isRegistered(service));
    }

    @Test
    public void lastLocationAndHomeConfigAreRestoredFromPrefs() throws Exception {
        int trip = openMain("13800001108", true);
        fix(30.5, 120.5, 40);
        // a new process starts with both empty
        app.lastLocation = null;
        app.homeConfig = null;
        assertEquals(30.5, app.getLastLocation().latitude, 0);
        assertEquals(trip, app.getHomeConfig().careTrip.id);
        EventBus.getDefault().post(new MapEvent(3));
        waitFor(() -> sent("getHomeConfig").size() == 2);
        assertEquals("latitude=30.5&longitude=120.5", sent("getHomeConfig").get(1).query());
    }
}
