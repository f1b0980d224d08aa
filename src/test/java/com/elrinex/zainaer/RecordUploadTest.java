package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.TextEditActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.record.RecordFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.care.DaoManager;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup.PopupManager;
import backend.BackendServer;

/** Recording marks on the record tab (RecordFragment, TextEditActivity) and uploading them (MainActivity iv_show_hide). */
public class RecordUploadTest extends AppTest {
    private static int phones = 0;
    private ActivityController<MainActivity> controller;
    private int member;
    private boolean cameraStarted;
    private int firstRequest;

    @Before
    public void resetPopups() {
        firstRequest = server.requests().size();
        PopupManager.longPress = null;
        PopupManager.callbackStack.clear();
    }

    @After
    public void close() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        // CameraX keeps one provider per process; the next test's application starts it anew.
        if (cameraStarted) ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().shutdownAsync().get();
    }

    // ---- helpers ----

    /** A back and a front camera in the system's camera service, as a phone has. */
    private static void giveCameras() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT};
        for (int i = 0; i < 2; i++) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics sc = Shadow.extract(c);
            sc.set(CameraCharacteristics.LENS_FACING, facings[i]);
            sc.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
            sc.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            sc.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                    new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
            StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : new Size[]{new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
                // HAL formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YCbCr_420_888
                for (int format : new int[]{0x21, 0x22, 0x23}) map.addOutputSize(format, size);
            }
            sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
            shadowOf(cameras).addCamera(String.valueOf(i), c);
        }
    }

    private static void fix(double lat, double lon) {
        BDLocation location = new BDLocation();
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSatelliteNumber(12);
        LocationClient.deliver(location);
    }

    private static ApiService.MemberApi api() {
        return ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class);
    }

    /** Signs in a new member, with a running trip if asked; returns the trip id (0 for none). */
    private int signInWithTrip(boolean trip) throws Exception {
        member = signIn("1370000" + String.format("%04d", phones++));
        if (!trip) return 0;
        JsonObject t = new JsonObject();
        t.addProperty("tripName", "江边");
        int tripId = api().saveCareTrip(t).execute().body().data.id;
        api().openCareTrip(40, tripId, 30.1, 120.1).execute();
        return tripId;
    }

    /** MainActivity as sign-in opens it, with a fix at lat, lon once the location client runs. */
    private MainActivity startMain(double lat, double lon) throws Exception {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.getBMapFragment() != null && ToDoingApplication.getInstance().homeConfig != null);
        fix(lat, lon);
        return main;
    }

    /** The record tab, opened as the bottom navigation opens it (CAMERA asked, then granted). */
    private RecordFragment openRecordTab(MainActivity main) throws Exception {
        giveCameras();
        cameraStarted = true;
        main.mBv.setSelectedItemId(R.id.navigation_record);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main.onRequestPermissionsResult(500, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> main.getPrimaryFragment() instanceof RecordFragment);
        return (RecordFragment) main.getPrimaryFragment();
    }

    private static void tap(View v, Point p) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Records a photo on the record tab, goes back to the map and taps its marker: the record the top bar acts on. */
    private CareMarkBeanRecord recordAndSelect(MainActivity main, String name, int bytes, int type) throws Exception {
        BMapFragment map = main.getBMapFragment();
        RecordFragment record = openRecordTab(main);
        File photo = media(name, bytes);
        record.saveMedia(type, photo.getPath());
        main.mBv.setSelectedItemId(R.id.navigation_marker);
        waitFor(() -> main.getPrimaryFragment() instanceof BMapFragment && onMap(map, photo.getPath()));
        CareMarkBeanRecord r = row(photo.getPath());
        tap(map.mapView, map.baiduMap.getProjection().toScreenLocation(new LatLng(r.latitude, r.longitude)));
        waitFor(() -> map.getCurrentRecord() != null && photo.getPath().equals(map.getCurrentRecord().localAddress));
        return r;
    }

    /** iv_show_hide with the equity answered, then the dialog's confirm (show or hide, as offered). */
    private static void showSelected(MainActivity main) throws Exception {
        main.remainingCapacity = 0;
        main.mIvShowHide.performClick();
        waitFor(() -> main.actionDialog.isShowing() && main.remainingCapacity != 0);
        main.actionDialog.binding.confirmText.performClick();
    }

    /** A file as the camera or microphone leaves it. */
    private static File media(String name, int bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[bytes]);
        }
        return f;
    }

    private static CareMarkBeanRecord row(String localAddress) {
        return DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(localAddress)).unique();
    }

    /** This test's requests to the endpoint. */
    private List<BackendServer.Received> requests(String endpoint) {
        List<BackendServer.Received> all = server.requests();
        return all.subList(firstRequest, all.size()).stream().filter(r -> r.path().endsWith("/" + endpoint)).collect(Collectors.toList());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static boolean onMap(BMapFragment map, String localAddress) {
        return map.normalState.markers.stream().anyMatch(m -> m instanceof CareMarkBeanRecord
                && localAddress.equals(((CareMarkBeanRecord) m).localAddress));
    }

    // ---- record tab ----

    /** The record tab binds the camera; photo, video and audio each become a record here, in the trip. */
    @Test
    public void recordTabBindsTheCameraAndRecordsPhotoVideoAndAudio() throws Exception {
        int trip = signInWithTrip(true);
        MainActivity main = startMain(30.25, 120.15);
        BMapFragment map = main.getBMapFragment();
        RecordFragment record = openRecordTab(main);
        waitFor(() -> record.cameraReady() && record.cameraController.camera != null);
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, record.cameraController.camera.getLensFacing());

        // The capture callbacks (ImageCapture.onImageSaved, VideoRecordEvent.Finalize) hand the file to saveMedia:
        // Robolectric's camera device delivers no frames, so the files are written here as the camera would.
        File photo = media("photo.jpg", 2048);
        record.saveMedia(1, photo.getPath());
        File video = media("video.mp4", 4096);
        record.saveMedia(2, video.getPath());
        // Audio through the button, MediaRecorder writing where the fragment asked.
        record.switchMode(RecordFragment.MODE_AUDIO);
        record.mBtnCenter.performClick();
        assertEquals(View.VISIBLE, record.mRlAudio.getVisibility());
        String audio = record.audioPath;
        media(new File(audio).getName(), 1024).renameTo(new File(audio));
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        record.mBtnCenter.performClick();
        assertEquals(View.GONE, record.mRlAudio.getVisibility());

        String[] paths = {photo.getPath(), video.getPath(), audio};
        for (int type = 1; type <= 3; type++) {
            String path = paths[type - 1];
            waitFor(() -> row(path) != null);
            CareMarkBeanRecord r = row(path);
            assertEquals(type, r.recordsType);
            assertEquals("root", r.folder);
            assertEquals(trip, (int) r.tripId);
            assertEquals(member, r.memberId);
            assertEquals(today(), r.markDate);
            assertFalse(r.mIsUpload); // uploaded when made visible
            assertTrue(Math.abs(r.latitude - 30.25) < 0.01 && Math.abs(r.longitude - 120.15) < 0.02);
            waitFor(() -> onMap(map, path));
        }
        assertNotNull(row(photo.getPath()).localSmallPhoto);
        assertTrue(requests("saveCareMark").isEmpty());
        assertNotNull(DaoManager.getInstance().getRecordGroupBeanDao2().load(today()));
    }

    /** On a phone with only a front camera, the record tab binds that one. */
    @Test
    public void recordTabBindsTheFrontCameraWhenThereIsNoBackOne() throws Exception {
        signInWithTrip(false);
        MainActivity main = startMain(30.25, 120.15);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        giveCameras();
        cameraStarted = true;
        shadowOf((CameraManager) main.getSystemService(Context.CAMERA_SERVICE)).removeCamera("0"); // the back one
        main.mBv.setSelectedItemId(R.id.navigation_record);
        waitFor(() -> main.getPrimaryFragment() instanceof RecordFragment);
        RecordFragment record = (RecordFragment) main.getPrimaryFragment();
        waitFor(() -> record.cameraReady() && record.cameraController.camera != null);
        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, record.cameraController.camera.getLensFacing());
    }

    /** A long press on the map, "record here", records at that point. */
    @Test
    public void recordAtAMapPointUsesThatPoint() throws Exception {
        signInWithTrip(false);
        MainActivity main = startMain(30.25, 120.15);
        BMapFragment map = main.getBMapFragment();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        giveCameras();
        cameraStarted = true;
        Point p = new Point(150, 200);
        long now = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));
        LatLng point = map.longPressMarker.getPosition();
        PopupManager.longPress.getContentView().findViewById(R.id.longpress_icon_takephoto).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecordFragment record = (RecordFragment) main.getPrimaryFragment();

        File photo = media("here.jpg", 512);
        record.saveMedia(1, photo.getPath());
        waitFor(() -> row(photo.getPath()) != null);
        assertEquals(point.latitude, row(photo.getPath()).latitude, 1e-9);
        assertEquals(point.longitude, row(photo.getPath()).longitude, 1e-9);
    }

    /** The text button opens TextEditActivity with the folder; leaving saves a type-4 record there. */
    @Test
    public void textNoteIsSavedInTheChosenFolderAndUploaded() throws Exception {
        signInWithTrip(false);
        CareMarkBeanRecord folder = new CareMarkBeanRecord();
        folder.recordsType = 5;
        folder.folder = "root";
        folder.localAddress = "root/旅行";
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(folder);
        MainActivity main = startMain(30.25, 120.15);
        RecordFragment record = openRecordTab(main);
        assertEquals(2, record.mCameraIndicatorFolder.getChildCount());
        record.currentFolder = record.folders.get(1); // the folder tab's listener
        record.mIvPreview.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TextEditActivity.class.getName(), intent.getComponent().getClassName());

        TextEditActivity edit = Robolectric.buildActivity(TextEditActivity.class, intent).setup().get();
        assertEquals(1, edit.mFolderIndicator.getChildCount());
        edit.mCustomEditText.setText("晴，江风很大");
        edit.mIvBack.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        waitFor(() -> requests("saveCareMark").size() == 1);
        JsonObject sent = JsonParser.parseString(requests("saveCareMark").get(0).body()).getAsJsonObject();
        assertEquals(4, sent.get("recordsType").getAsInt());
        assertEquals("晴，江风很大", sent.get("textInfo").getAsString());
        assertEquals("root/旅行", sent.get("folder").getAsString());
        String address = sent.get("localAddress").getAsString();
        waitFor(() -> row(address) != null && row(address).idRecord > 0);

        // Started without a folder, the note goes to the root.
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), TextEditActivity.class);
        TextEditActivity rootEdit = Robolectric.buildActivity(TextEditActivity.class, bare).setup().get();
        rootEdit.mCustomEditText.setText("无分类");
        rootEdit.mIvBack.performClick();
        waitFor(() -> requests("saveCareMark").size() == 2);
        JsonObject second = JsonParser.parseString(requests("saveCareMark").get(1).body()).getAsJsonObject();
        assertEquals("root", second.get("folder").getAsString());
    }

    // ---- upload ----

    /** Showing a record not yet uploaded sends its file, saves the mark with the file's address and opens it. */
    @Test
    public void showingARecordUploadsItsFileThenSavesAndOpensIt() throws Exception {
        signInWithTrip(false);
        MainActivity main = startMain(30.25, 120.15);
        CareMarkBeanRecord r = recordAndSelect(main, "show.jpg", 2048, 1);
        showSelected(main);

        waitFor(() -> requests("batchUpdateIsOpen").size() == 1);
        assertEquals(1, requests("fileUpload").size());
        JsonObject saved = JsonParser.parseString(requests("saveCareMark").get(0).body()).getAsJsonObject();
        String url = saved.get("ossAddress").getAsString();
        assertTrue(url.startsWith(server.url() + "files/"));
        assertEquals(r.localAddress, saved.get("localAddress").getAsString());
        waitFor(() -> row(r.localAddress).isOpen == 1);
        CareMarkBeanRecord after = row(r.localAddress);
        assertTrue(after.mIsUpload);
        assertEquals(url, after.ossAddress);
        assertEquals("idList=" + after.idRecord + "&isOpen=1", requests("batchUpdateIsOpen").get(0).query());
        // The file the server keeps is the compressed copy the app sent.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        assertEquals(3, main.openState); // the next tap offers hiding

        // Uploaded now: hiding sends only the state, under the server id (idRecord; the row has no id).
        showSelected(main);
        waitFor(() -> requests("batchUpdateIsOpen").size() == 2);
        assertEquals("idList=" + after.idRecord + "&isOpen=0", requests("batchUpdateIsOpen").get(1).query());
        assertEquals(1, requests("fileUpload").size());
        waitFor(() -> row(r.localAddress).isOpen == 0);
    }

    /** Capacity gate: a file larger than the remaining capacity is refused with the capacity dialog, unless unlimited (-1). */
    @Test
    public void capacityGateRefusesTooLargeFilesUnlessUnlimited() throws Exception {
        signInWithTrip(false);
        server.setCapacity(member, 10);
        MainActivity main = startMain(30.25, 120.15);
        recordAndSelect(main, "big.jpg", 4096, 1);
        showSelected(main);
        waitFor(() -> main.capacityDialog.isShowing());
        assertTrue(requests("fileUpload").isEmpty());
        main.capacityDialog.dismiss();

        server.setCapacity(member, -1);
        showSelected(main);
        waitFor(() -> requests("batchUpdateIsOpen").size() == 1);
        assertEquals(1, requests("fileUpload").size());
    }

    /** A video goes to videoFileUpload, its first frame to fileUpload, then the mark is saved with both. */
    @Test
    public void showingAVideoUploadsItAndItsFirstFrame() throws Exception {
        signInWithTrip(false);
        MainActivity main = startMain(30.25, 120.15);
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4").getPath();
        ShadowMediaMetadataRetriever.addFrame(path, 0, android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888));
        CareMarkBeanRecord r = recordAndSelect(main, "clip.mp4", 8192, 2);
        showSelected(main);

        waitFor(() -> requests("batchUpdateIsOpen").size() == 1);
        assertEquals(1, requests("videoFileUpload").size());
        assertEquals(1, requests("fileUpload").size());
        JsonObject saved = JsonParser.parseString(requests("saveCareMark").get(0).body()).getAsJsonObject();
        assertTrue(saved.get("ossAddress").getAsString().startsWith(server.url() + "files/"));
        assertTrue(saved.get("ossSmallPhoto").getAsString().startsWith(server.url() + "files/"));
        assertNotNull(saved.get("videoCode"));
        waitFor(() -> row(r.localAddress).isOpen == 1 && row(r.localAddress).mIsUpload);
    }
}
