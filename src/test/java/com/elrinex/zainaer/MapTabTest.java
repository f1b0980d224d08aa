package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMemberConsume;
import com.elrinex.zainaer.bean.ConsumeBean;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.MapImportActivity;
import com.elrinex.zainaer.ui.activity.NewRoadSignsActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.browse.CreateFolderFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.AudioMarkerDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.marker.TextMarkerDetailFragment;
import com.elrinex.zainaer.ui.record.RecordFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.PrefsStore;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup.ConsumeInfoPopup;
import app.popup.PopupManager;
import app.popup2.ConfirmDialog;
import app.popup2.ShareDialog;
import backend.BackendServer;

/** The map tab (BMapFragment in MainActivity) against the Baidu map and location stand-ins and the backend stand-in. */
public class MapTabTest extends AppTest {
    private static int phones = 0;
    private ActivityController<MainActivity> controller;
    private static int seen;

    @Before
    public void resetPopups() {
        reset();
    }

    /** Forgets the popups of earlier tests (PopupManager keeps them statically) and the requests so far. */
    static void reset() {
        seen = server.requests().size();
        PopupManager.bottomMenu = null;
        PopupManager.longPress = null;
        PopupManager.blankBottom = null;
        PopupManager.callbackStack.clear();
        ConsumeInfoPopup.popupWindow = null;
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- helpers ----

    static String phone() { return "1391000" + String.format("%04d", phones++); }

    /** The intent sign-in opens MainActivity with (startMainNewTask). */
    static Intent mainIntent() {
        MainActivity.startMainNewTask(RuntimeEnvironment.getApplication());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens MainActivity with the intent, the map SDK initialised as WelcomeActivity does; waits for the map tab. */
    static ActivityController<MainActivity> openMain(Intent intent) throws Exception {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor(() -> c.get().getBMapFragment() != null);
        return c;
    }

    MainActivity startMain() throws Exception {
        controller = openMain(mainIntent());
        return controller.get();
    }

    /** Opens the map with the own marks loaded and drawn. */
    BMapFragment loadedMap(int marks) throws Exception {
        BMapFragment map = startMain().getBMapFragment();
        waitFor(() -> map.normalState.isLoaded() && visible(map.currState.carePointMarkers) == marks);
        return map;
    }

    static ApiService.MemberApi api() { return ApiClient.getInstance().createMemberApi(); }

    static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[]{1, 2, 3}); }
        return f;
    }

    /** A text record made on this device and not uploaded yet, at 39.95, 116.45. */
    static void localRecord() throws Exception {
        CareMarkBeanRecord local = new CareMarkBeanRecord();
        local.latitudeRecord = 39.95;
        local.longitudeRecord = 116.45;
        local.recordsType = 4;
        local.textInfo = "本地";
        local.memberId = DensityUtil.getMemberId();
        local.localAddress = file("local.txt").getPath();
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insert(local);
    }

    /** A mark on the backend with its media on this device (a text mark unless type is given). */
    static int serverMark(double lat, double lon, int type) throws Exception {
        CareMarkBean m = new CareMarkBean();
        m.latitude = lat;
        m.longitude = lon;
        m.recordsType = type;
        m.textInfo = "文字";
        m.ossAddress = server.url() + "files/m" + phones + ".txt";
        m.localAddress = file("m" + lat + "_" + lon).getPath();
        return api().saveCareMark(m).execute().body().data;
    }

    static int bill(double lat, double lon, double amount) throws Exception {
        CareMemberConsume c = new CareMemberConsume();
        c.setLatitude(lat);
        c.setLongitude(lon);
        c.setConsume(amount);
        return api().saveMemberConsume(c).execute().body().data;
    }

    static int roadSign(double lat, double lon, String name) throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", lat);
        o.addProperty("longitude", lon);
        o.addProperty("name", name);
        o.addProperty("tripId", 0);
        return api().saveCareTripSignpost(o).execute().body().data.id;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> onMap(BaiduMap map, String field) {
        try {
            Field f = BaiduMap.class.getDeclaredField(field);
            f.setAccessible(true);
            return new ArrayList<>((List<T>) f.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int visible(List<Marker> markers) {
        int n = 0;
        for (Marker m : markers) if (m.isVisible()) n++;
        return n;
    }

    static InfoWindow window(BaiduMap map, int id) {
        for (InfoWindow w : MapTabTest.<InfoWindow>onMap(map, "windows")) if (String.valueOf(id).equals(w.getTag())) return w;
        return null;
    }

    static Marker markerOf(BMapFragment map, int id) {
        for (Marker m : map.currState.carePointMarkers) if (m.getExtraInfo().getInt("id") == id) return m;
        return null;
    }

    static Point screen(BMapFragment map, double lat, double lon) {
        return map.baiduMap.getProjection().toScreenLocation(new LatLng(lat, lon));
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(View v, Point p) {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // not a double tap with the last one
        touch(v, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(v, MotionEvent.ACTION_UP, p.x, p.y);
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the info window standing on that point. */
    static void tapWindow(BMapFragment map, double lat, double lon) {
        Point p = screen(map, lat, lon);
        tap(map.mapView, new Point(p.x, p.y - 10));
    }

    static void longPress(View v, Point p) {
        touch(v, MotionEvent.ACTION_DOWN, p.x, p.y);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        touch(v, MotionEvent.ACTION_UP, p.x, p.y);
        ShadowLooper.idleMainLooper();
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void menu(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Requests for the path received since this test began. */
    static int requests(String path) {
        int n = 0;
        List<BackendServer.Received> all = server.requests();
        for (BackendServer.Received r : all.subList(seen, all.size())) if (r.path().endsWith(path)) n++;
        return n;
    }

    static BackendServer.Received last(String path) {
        BackendServer.Received found = null;
        for (BackendServer.Received r : server.requests()) if (r.path().endsWith(path)) found = r;
        return found;
    }

    static void confirmLatestDialog(boolean confirmButton) {
        ConfirmDialog d = (ConfirmDialog) ShadowDialog.getLatestDialog();
        (confirmButton ? d.binding.confirmText : d.binding.cancelText).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void fix(double lat, double lon, int satellites) {
        BDLocation l = new BDLocation();
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSatelliteNumber(satellites);
        LocationClient.deliver(l);
        ShadowLooper.idleMainLooper();
    }

    // ---- jobs ----

    /** Local unsent records and the server's marks become markers, its road signs windows; the status is kept. */
    @Test
    public void ownMarksAndRoadSignsAreDrawnAndTheMapStatusIsKept() throws Exception {
        signIn(phone());
        localRecord();
        int mark = serverMark(39.90, 116.40, 4);
        int sign = roadSign(39.92, 116.42, "桥头");

        BMapFragment map = loadedMap(2);
        assertEquals(1, requests("queryMyMarkList"));
        assertNotNull(markerOf(map, mark));
        assertEquals(39.90, markerOf(map, mark).getPosition().latitude, 1e-6);
        assertNotNull(markerOf(map, 0));
        assertEquals(116.45, markerOf(map, 0).getPosition().longitude, 1e-6);
        waitFor(() -> window(map.baiduMap, sign) != null);

        touch(map.mapView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(map.mapView, MotionEvent.ACTION_MOVE, 160, 140);
        touch(map.mapView, MotionEvent.ACTION_MOVE, 220, 180);
        touch(map.mapView, MotionEvent.ACTION_UP, 220, 180);
        LatLng dragged = map.baiduMap.getMapStatus().target;
        controller.pause();
        assertTrue(PrefsStore.getString2("markMarkerStatus", "").contains(String.valueOf(dragged.latitude)));
        controller.resume();

        MainActivity main = controller.get();
        main.mBv.setSelectedItemId(R.id.navigation_friend);
        ShadowLooper.idleMainLooper();
        main.mBv.setSelectedItemId(R.id.navigation_marker);
        ShadowLooper.idleMainLooper();
        assertEquals(dragged.latitude, map.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(dragged.longitude, map.baiduMap.getMapStatus().target.longitude, 1e-9);
    }

    /** With the server unreachable, the local unsent records are still drawn. */
    @Test
    public void localRecordsAreDrawnWhenTheServerIsUnreachable() throws Exception {
        signIn(phone());
        localRecord();
        ApiClient.BASE_URL = "http://127.0.0.1:9/";

        BMapFragment map = loadedMap(1);
        assertEquals(116.45, markerOf(map, 0).getPosition().longitude, 1e-6);
    }

    /** A fix moves the current-location marker and shows the satellites; the recentre button recentres. */
    @Test
    public void aFixMovesTheLocationMarkerAndRecentres() throws Exception {
        signIn(phone());
        BMapFragment map = startMain().getBMapFragment();
        waitFor(() -> map.normalState.isLoaded());
        fix(31.2304, 121.4737, 12);
        assertEquals("12", map.satellitesNum.getText().toString());
        assertNotNull(map.currLocationMarker);
        assertEquals(31.2304, map.currLocationMarker.getPosition().latitude, 1e-6);
        assertEquals(31.2304, map.baiduMap.getMapStatus().target.latitude, 1e-6);

        fix(31.2310, 121.4740, 13);
        assertEquals("13", map.satellitesNum.getText().toString());
        assertEquals(121.4740, map.currLocationMarker.getPosition().longitude, 1e-6);

        BMapUtil.animateToLatLng(map.baiduMap, new LatLng(30.0, 120.0));
        click(map.mBtnBackToCenter);
        ShadowLooper.idleMainLooper();
        assertEquals(31.2310, map.baiduMap.getMapStatus().target.latitude, 1e-6);
        assertEquals(121.4740, map.baiduMap.getMapStatus().target.longitude, 1e-6);
    }

    /** Before the first fix, a start with marks and a saved map status, and the recentre button, leave the map where it is. */
    @Test
    public void recentreBeforeTheFirstFixLeavesTheMapWhereItIs() throws Exception {
        signIn(phone());
        serverMark(39.90, 116.40, 4);
        PrefsStore.put("markMarkerStatus", "{\"target\":{\"latitude\":39.9,\"longitude\":116.4},\"zoom\":15}");
        BMapFragment map = startMain().getBMapFragment();
        waitFor(() -> map.normalState.isLoaded() && map.currState.markers.size() == 1);
        LatLng before = map.baiduMap.getMapStatus().target;
        click(map.mBtnBackToCenter);
        ShadowLooper.idleMainLooper();
        assertEquals(before.latitude, map.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(before.longitude, map.baiduMap.getMapStatus().target.longitude, 1e-9);
    }

    /** The bill list becomes windows with the total; a tapped bill offers delete and info. */
    @Test
    public void billsShowWithTheirTotalAndCanBeDeletedOrInspected() throws Exception {
        signIn(phone());
        int a = bill(39.90, 116.40, 12.5);
        int b = bill(39.95, 116.50, 30);
        BMapFragment map = loadedMap(0);
        click(map.mBtnBillList);
        waitFor(() -> map.currState.consumeData != null);
        ShadowLooper.idleMainLooper();
        assertEquals("42.5", map.consumeTV.getText().toString());
        assertNotNull(window(map.baiduMap, a));
        assertNotNull(window(map.baiduMap, b));

        tapWindow(map, 39.90, 116.40);
        assertTrue(PopupManager.bottomMenu.isShowing());
        menu(PopupManager.bottomMenu, R.id.button_menu_1);
        confirmLatestDialog(true);
        waitFor(() -> requests("batchDelConsume") == 1);
        waitFor(() -> "30.0".equals(map.consumeTV.getText().toString()));
        assertEquals("idList=" + a, last("batchDelConsume").query());
        assertNull(window(map.baiduMap, a));

        tapWindow(map, 39.95, 116.50);
        assertNull(window(map.baiduMap, a));
        menu(PopupManager.bottomMenu, R.id.button_menu_2);
        assertTrue(ConsumeInfoPopup.popupWindow.isShowing());
        assertEquals(1, requests("batchDelConsume"));
    }

    /** Road signs are toggled, created from the long-press menu, renamed and deleted. */
    @Test
    public void roadSignsAreToggledCreatedRenamedAndDeleted() throws Exception {
        signIn(phone());
        BMapFragment map = loadedMap(0);
        LatLng centre = map.baiduMap.getMapStatus().target;

        longPress(map.mapView, screen(map, centre.latitude, centre.longitude));
        menu(PopupManager.longPress, R.id.longpress_icon_roadsigns);
        Intent create = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NewRoadSignsActivity.class.getName(), create.getComponent().getClassName());
        NewRoadSignsActivity screen = Robolectric.buildActivity(NewRoadSignsActivity.class, create).setup().get();
        screen.mInputTxt.setText("观景台");
        click(screen.findViewById(R.id.btn_confirm));
        waitFor(screen::isFinishing);
        JsonObject saved = com.google.gson.JsonParser.parseString(last("saveCareTripSignpost").body()).getAsJsonObject();
        assertEquals("观景台", saved.get("name").getAsString());
        assertEquals(centre.latitude, saved.get("latitude").getAsDouble(), 1e-6);
        int id = map.currState.roadSigns.get(map.currState.roadSigns.size() - 1).id;
        waitFor(() -> window(map.baiduMap, id) != null);

        click(map.mBtnRoadSign);
        assertNull(window(map.baiduMap, id));
        click(map.mBtnRoadSign);
        waitFor(() -> window(map.baiduMap, id) != null);

        tapWindow(map, centre.latitude, centre.longitude);
        menu(PopupManager.bottomMenu, R.id.button_menu_2);
        Intent rename = shadowOf(controller.get()).getNextStartedActivity();
        NewRoadSignsActivity edit = Robolectric.buildActivity(NewRoadSignsActivity.class, rename).setup().get();
        assertEquals("观景台", edit.mInputTxt.getText().toString());
        edit.mInputTxt.setText("日出台");
        click(edit.findViewById(R.id.btn_confirm));
        waitFor(edit::isFinishing);
        assertTrue(last("updateTripSignpostName").query().contains("name=日出台"));
        assertEquals(1, map.currState.roadSigns.size());
        assertEquals("日出台", map.currState.roadSigns.get(0).name);
        waitFor(() -> window(map.baiduMap, id) != null);

        tapWindow(map, centre.latitude, centre.longitude);
        menu(PopupManager.bottomMenu, R.id.button_menu_1);
        confirmLatestDialog(true);
        waitFor(() -> requests("delTripSignpostById") == 1);
        assertEquals("id=" + id, last("delTripSignpostById").query());
        waitFor(() -> map.currState.roadSigns.isEmpty());
        assertNull(window(map.baiduMap, id));
    }

    /** A long press on the map imports photos there or records there. */
    @Test
    public void longPressImportsPhotosOrRecordsAtThatPoint() throws Exception {
        signIn(phone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BMapFragment map = loadedMap(0);
        Point p = new Point(150, 200);
        longPress(map.mapView, p);
        assertTrue(map.longPressMarker.isVisible());
        menu(PopupManager.longPress, R.id.longpress_icon_selectphoto);
        Intent importHere = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MapImportActivity.class.getName(), importHere.getComponent().getClassName());
        assertEquals(map.longPressMarker.getPosition().latitude, importHere.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(map.longPressMarker.getPosition().longitude, importHere.getDoubleExtra("lon", 0), 1e-9);
        assertEquals(0, importHere.getIntExtra("tripId", -1));

        longPress(map.mapView, p);
        LatLng point = map.longPressMarker.getPosition();
        menu(PopupManager.longPress, R.id.longpress_icon_takephoto);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        MainActivity main = controller.get();
        assertEquals(3, main.currentTab);
        RecordFragment record = (RecordFragment) main.getPrimaryFragment();
        assertEquals(point.latitude, record.mapPoint.latitude, 1e-9);
        assertEquals(point.longitude, record.mapPoint.longitude, 1e-9);
    }

    /** The marker menu shares, deletes (the local list follows), moves to a folder and shows the info. */
    @Test
    public void markerMenuSharesDeletesMovesAndInforms() throws Exception {
        signIn(phone());
        while (server.addMember(phone(), null, null) < 128) ; // ids beyond the boxed-Integer cache
        int keep = serverMark(39.90, 116.40, 4);
        int gone = serverMark(39.95, 116.45, 4);
        assertTrue(gone > 127);
        BMapFragment map = loadedMap(2);

        longPress(map.mapView, screen(map, 39.95, 116.45));
        assertEquals(gone, (int) map.currState.selectedMarker.id);
        menu(PopupManager.bottomMenu, R.id.button_menu_1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        menu(PopupManager.bottomMenu, R.id.button_menu_4);
        assertTrue(map.infoWindowPopup.isShowing());

        menu(PopupManager.bottomMenu, R.id.button_menu_2);
        confirmLatestDialog(false); // this dialog's confirming button is the one labelled 确认
        waitFor(() -> requests("delCareMarkById") == 1);
        waitFor(() -> map.currState.markers.size() == 1);
        assertEquals(keep, (int) map.currState.markers.get(0).id);
        assertNull(markerOf(map, gone));
        assertEquals("id=" + gone, last("delCareMarkById").query());

        longPress(map.mapView, screen(map, 39.90, 116.40));
        menu(PopupManager.bottomMenu, R.id.button_menu_3);
        ShadowLooper.idleMainLooper();
        MainActivity main = controller.get();
        assertEquals(R.id.navigation_create_folder, main.navController.getCurrentDestination().getId());
        List<CareMarkBeanRecord> chosen = ((CreateFolderFragment) main.getPrimaryFragment()).selectedRecords;
        assertEquals(keep, chosen.get(0).idRecord);
    }

    /** A tapped marker opens the browse strip and its cards, with the record's open state asked. */
    @Test
    public void tappedMarkerOpensTheBrowseStripWithOpenState() throws Exception {
        signIn(phone());
        int text = serverMark(39.90, 116.40, 4);
        int audio = serverMark(39.95, 116.45, 3);
        api().batchUpdateIsOpen(java.util.Arrays.asList(text), 1).execute();
        BMapFragment map = loadedMap(2);

        tap(map.mapView, screen(map, 39.90, 116.40));
        assertTrue(map.browsing);
        assertEquals(View.VISIBLE, map.mBrowseContainer.getVisibility());
        waitFor(() -> map.detailFragments != null && !map.detailFragments.isEmpty());
        assertTrue(map.detailFragments.get(0) instanceof TextMarkerDetailFragment);
        assertEquals(text, map.getCurrentRecord().idRecord);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> requests("queryMarkIsOpenStatus") == 1);
        assertEquals("idList=" + text, last("queryMarkIsOpenStatus").query());
        waitFor(() -> controller.get().openState == 3);

        tap(map.mapView, new Point(5, map.mapView.getHeight() - 5));
        assertFalse(map.browsing);
        tap(map.mapView, screen(map, 39.95, 116.45));
        waitFor(() -> map.detailFragments.size() == 1 && map.detailFragments.get(0) instanceof AudioMarkerDetailFragment);
        assertEquals(audio, map.getCurrentRecord().idRecord);
    }

    /** Top button 2 with a selected marker draws the circle; the pinched radius merges marks within it, a smaller one frees them. */
    @Test
    public void mergeCircleMergesMarksWithinTheRadius() throws Exception {
        signIn(phone());
        int centre = serverMark(39.900, 116.400, 4);
        int near = serverMark(39.905, 116.400, 4);
        int far = serverMark(39.930, 116.400, 4);
        BMapFragment map = loadedMap(3);
        MainActivity main = controller.get();
        assertFalse(main.mNaviTop2.isClickable());
        longPress(map.mapView, screen(map, 39.900, 116.400));
        assertTrue(main.mNaviTop2.isClickable());
        click(main.mNaviTop2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, map.forgroundLay.getVisibility());
        Circle circle = map.radiusCircle;
        assertNotNull(circle);
        assertTrue(MapTabTest.<Overlay>onMap(map.baiduMap, "overlays").contains(circle));

        pinch(map.forgroundLay, 40, 120);
        waitFor(() -> requests("batchMarkMerge") == 1);
        assertTrue(map.circleRadius > DistanceUtil.getDistance(new LatLng(39.9, 116.4), new LatLng(39.905, 116.4)));
        assertTrue(map.circleRadius < DistanceUtil.getDistance(new LatLng(39.9, 116.4), new LatLng(39.93, 116.4)));
        assertEquals("id=" + centre + "&distance=" + map.circleRadius, last("batchMarkMerge").query());
        BaseMarker nearMark = null, farMark = null;
        for (BaseMarker m : map.currState.markers) {
            if (m.id == near) nearMark = m;
            if (m.id == far) farMark = m;
        }
        assertEquals(centre, nearMark.parentId);
        assertEquals(0, farMark.parentId);
        assertNull(markerOf(map, near));
        assertEquals(2, map.currState.carePointMarkers.size());
        // a smaller radius frees them again
        map.mergeMarkers((int) DistanceUtil.getDistance(new LatLng(39.9, 116.4), new LatLng(39.905, 116.4)) - 50, false);
        assertEquals(0, nearMark.parentId);
        waitFor(() -> markerOf(map, near) != null);

        PopupManager.blankBottom.getContentView().performClick();
        assertEquals(View.GONE, map.forgroundLay.getVisibility());
        assertFalse(MapTabTest.<Overlay>onMap(map.baiduMap, "overlays").contains(circle));
    }

    /** With a bill: the circle around a selected bill merges the bills within it, their amounts summed; a smaller radius releases them. */
    @Test
    public void mergeCircleMergesBillsWithinTheRadius() throws Exception {
        signIn(phone());
        int centre = bill(39.900, 116.400, 10.1);
        int near = bill(39.905, 116.400, 5.25);
        int far = bill(39.930, 116.400, 7);
        BMapFragment map = loadedMap(0);
        click(map.mBtnBillList);
        waitFor(() -> window(map.baiduMap, far) != null);
        tapWindow(map, 39.900, 116.400);
        click(controller.get().mNaviTop2);
        pinch(map.forgroundLay, 40, 120);
        waitFor(() -> requests("batchConsumeMerge") == 1);
        assertEquals("id=" + centre + "&distance=" + map.circleRadius, last("batchConsumeMerge").query());
        ConsumeBean parent = (ConsumeBean) map.currState.selectedMarker;
        assertEquals(15.35f, parent.consume, 1e-4);
        assertNull(window(map.baiduMap, near));
        assertNotNull(window(map.baiduMap, far));
        // released again, the amount goes back (two decimals)
        map.mergeConsumes(100, false);
        assertEquals(10.1f, parent.consume, 1e-4);
        assertNotNull(window(map.baiduMap, near));
    }

    /** Rule: markers whose icons would overlap on screen are hidden, and shown again when the zoom parts them. */
    @Test
    public void overlappingMarkersAreHidden() throws Exception {
        signIn(phone());
        serverMark(39.900, 116.400, 4);
        serverMark(39.905, 116.400, 4);
        BMapFragment map = loadedMap(2);
        LatLng between = new LatLng(39.9025, 116.4);
        BMapUtil.animateToMapStatus(map.baiduMap, new MapStatus.Builder().target(between).zoom(10).build());
        waitFor(() -> visible(map.currState.carePointMarkers) == 1);
        BMapUtil.animateToMapStatus(map.baiduMap, new MapStatus.Builder().target(between).zoom(17).build());
        waitFor(() -> visible(map.currState.carePointMarkers) == 2);
    }

    /** Gates: a server mark without its media on this device is not drawn; a hidden record is left out of the strip. */
    @Test
    public void marksWithoutMediaOrHiddenAreLeftOut() throws Exception {
        signIn(phone());
        int shown = serverMark(39.900, 116.400, 4);
        CareMarkBean noLocal = new CareMarkBean();
        noLocal.latitude = 39.95;
        noLocal.longitude = 116.45;
        noLocal.recordsType = 4;
        noLocal.ossAddress = server.url() + "files/x.txt";
        int missing = api().saveCareMark(noLocal).execute().body().data;
        CareMarkBeanRecord hidden = new CareMarkBeanRecord();
        hidden.latitudeRecord = 39.900;
        hidden.longitudeRecord = 116.400;
        hidden.recordsType = 4;
        hidden.del = 1;
        hidden.idRecord = -7;
        hidden.localAddress = file("hidden.txt").getPath();
        hidden.memberId = DensityUtil.getMemberId();
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insert(hidden);

        BMapFragment map = loadedMap(1);
        assertNull(find(map, missing));
        assertNotNull(find(map, -7));
        tap(map.mapView, screen(map, 39.900, 116.400));
        waitFor(() -> map.detailFragments != null && !map.detailFragments.isEmpty());
        assertEquals(1, map.detailFragments.size());
        assertEquals(shown, map.getCurrentRecord().idRecord);
    }

    static BaseMarker find(BMapFragment map, int id) {
        return find(map, id, map.currState.markers);
    }

    static BaseMarker find(BMapFragment map, int id, List<? extends BaseMarker> in) {
        for (BaseMarker m : in) if (m.id == id) return m;
        return null;
    }

    /** Two fingers spread from span a to span b (pixels, on both axes) on the view. */
    static void pinch(View v, int a, int b) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int s = a; s <= b; s += 20) {
            MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            props[0].id = 0;
            props[1].id = 1;
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = 100;
            coords[0].y = 100;
            coords[1].x = 100 + s;
            coords[1].y = 100 + s + s / 20;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        ShadowLooper.idleMainLooper();
    }
}
