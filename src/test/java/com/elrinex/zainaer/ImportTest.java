package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.ui.activity.ImportPreviewActivity;
import com.elrinex.zainaer.ui.activity.LocalImportActivity;
import com.elrinex.zainaer.ui.activity.MapImportActivity;
import com.elrinex.zainaer.ui.activity.SettingActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import app.care.DaoManager;
import app.map.EventMessage;
import app.popup2.ProgressHelper;
import backend.BackendServer;

/** Importing photos and videos: LocalImportActivity (from the settings), MapImportActivity (map long-press), ImportPreviewActivity. */
public class ImportTest extends AppTest {
    private static int phones = 0;
    private int firstRequest;
    private final List<EventMessage> posted = new ArrayList<>();

    /** The device's media store (authority "media"): images and videos with their file paths, queried as MediaStore is. */
    public static class MediaStoreProvider extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String t : new String[]{"images", "video"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                        + " width INTEGER, height INTEGER, date_added INTEGER)");
            }
            return true;
        }

        static String table(Uri uri) {
            return uri.getPath().contains("/video/") ? "video" : "images";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query(table(uri), projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
        }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowMediaMetadataRetriever.reset();
        firstRequest = server.requests().size();
        signIn("1360000" + String.format("%04d", phones++));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessage(EventMessage message) {
        posted.add(message);
    }

    // ---- helpers ----

    /** A JPEG as a camera writes it; with EXIF GPS when lat/lon are given ("d/1,m/1,s/100" and refs). */
    private static File photo(String name, String lat, String latRef, String lon, String lonRef) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        if (lat != null) {
            ExifInterface exif = new ExifInterface(f.getPath());
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, lat);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latRef);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, lon);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lonRef);
            exif.saveAttributes();
        }
        return f;
    }

    /** A video file whose container carries the ISO-6709 location (null: none). */
    private static File video(String name, String location) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        java.nio.file.Files.write(f.toPath(), new byte[512]);
        if (location != null) ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_LOCATION, location);
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return f;
    }

    /** Adds the file to the media store as the system's scanner does; returns its _id. */
    private static long store(File f, boolean isVideo) {
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_display_name", f.getName());
        v.put("_size", f.length());
        v.put("width", 64);
        v.put("height", 48);
        v.put("date_added", f.lastModified() / 1000);
        Uri uri = isVideo ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return Long.parseLong(RuntimeEnvironment.getApplication().getContentResolver().insert(uri, v).getLastPathSegment());
    }

    private static File geotagged(String name) throws Exception {
        return photo(name, "30/1,15/1,0/100", "N", "120/1,9/1,0/100", "E");
    }

    /** LocalImportActivity as the settings row opens it (storage permission granted). */
    private static LocalImportActivity openLocalImport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.civ_local_import).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LocalImportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LocalImportActivity.class, intent).setup().get();
    }

    private static void waitForPrompt(LocalImportActivity local) throws InterruptedException {
        waitFor(() -> local.mRlImportWindow.getVisibility() == View.VISIBLE && local.progressPercent == 100);
    }

    private static List<CareMarkBeanRecord> rows() {
        return DaoManager.getInstance().getCareMarkBeanRecordDao2().loadAll();
    }

    private static CareMarkBeanRecord row(File f) {
        return DaoManager.getInstance().getCareMarkBeanRecordDao2().queryBuilder()
                .where(CareMarkBeanRecordDao.Properties.LocalAddress.eq(f.getPath())).unique();
    }

    private List<BackendServer.Received> requests(String endpoint) {
        List<BackendServer.Received> all = server.requests();
        return all.subList(firstRequest, all.size()).stream().filter(r -> r.path().endsWith("/" + endpoint)).collect(Collectors.toList());
    }

    // ---- local import ----

    /** Geotagged photos and videos are found, shown as counts, saved on confirm and handed to the map. */
    @Test
    public void localImportScansGeotaggedMediaAndSavesThemOnConfirm() throws Exception {
        File tagged = geotagged("a.jpg");
        store(tagged, false);
        store(photo("b.jpg", null, null, null, null), false);
        File clip = video("c.mp4", "+30.2500+120.1500/");
        store(clip, true);
        store(video("d.mp4", null), true);

        LocalImportActivity local = openLocalImport();
        waitForPrompt(local);
        assertEquals("4", local.scanCountView.getText().toString());
        assertEquals("2", local.importCountView.getText().toString());
        assertEquals(local.getString(R.string.local_import, 2), local.mTvContent.getText().toString());
        CareMarkBeanRecord p = row(tagged);
        assertEquals(1, p.recordsType);
        assertTrue(p.mIsLocalImport);
        assertTrue(new File(p.localSmallPhoto).length() > 0);
        assertTrue(Math.abs(p.latitude - 30.25) < 0.01 && Math.abs(p.longitude - 120.15) < 0.02);
        CareMarkBeanRecord v = row(clip);
        assertEquals(2, v.recordsType);
        assertEquals("01:05", v.duration);
        assertTrue(new File(v.localSmallPhoto).length() > 0);
        assertEquals(2, rows().size());
        // The thumbnails of what was found; a tap previews them from there.
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) local.findViewById(R.id.ll_import_show)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(local).getNextStartedActivity();
        assertEquals(ImportPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals(2, preview.getStringArrayListExtra("localImport").size());

        local.mTvConfirm.performClick();
        waitFor(() -> row(tagged).mIsUpload && row(clip).mIsUpload);
        assertEquals(1, requests("batchSaveCareMark").size());
        JsonArray sent = JsonParser.parseString(requests("batchSaveCareMark").get(0).body()).getAsJsonArray();
        assertEquals(2, sent.size());
        assertTrue(row(tagged).idRecord > 0);
        assertFalse(row(tagged).mIsLocalImport);
        assertTrue(local.isFinishing());
        EventMessage toMap = posted.stream().filter(m -> "update_local_import_markers".equals(m.type)).findFirst().get();
        assertEquals(2, toMap.getMarkRecords().size());
    }

    /** Rules: the saved ids let a later scan resume (and reach 100 %), cancel drops the pending rows, signs are kept. */
    @Test
    public void aLaterScanResumesAfterTheSavedIdsAndCancelDropsThePendingRows() throws Exception {
        File first = geotagged("e.jpg");
        store(first, false);
        LocalImportActivity local = openLocalImport();
        waitForPrompt(local);
        local.findViewById(R.id.iv_back).performClick(); // left without confirming: the row stays pending

        File second = photo("f.jpg", "33/1,52/1,0/100", "S", "151/1,12/1,0/100", "E");
        store(second, false);
        File west = video("g.mp4", "+40.7128-074.0060/");
        store(west, true);
        LocalImportActivity again = openLocalImport();
        waitForPrompt(again);
        assertEquals(3, again.importRecords.size());
        assertEquals("3", again.scanCountView.getText().toString());
        assertEquals(1, rows().stream().filter(r -> r.localAddress.equals(first.getPath())).count());
        assertTrue(row(second).latitude < 0 && row(second).longitude > 0);
        assertTrue(row(west).latitude > 0 && row(west).longitude < 0);

        again.mTvCancel.performClick();
        assertTrue(rows().isEmpty());
        assertEquals("0", again.getLastImageId());
        assertEquals("0", again.getImageId());
    }

    /** Rule: an image that can't be read is skipped and the scan goes on to 100 %. */
    @Test
    public void anUnreadableImageDoesNotStopTheScan() throws Exception {
        store(new File(RuntimeEnvironment.getApplication().getFilesDir(), "deleted.jpg"), false);
        File tagged = geotagged("n.jpg");
        store(tagged, false);
        LocalImportActivity local = openLocalImport();
        waitForPrompt(local);
        assertEquals(1, local.importRecords.size());
        assertEquals(tagged.getPath(), local.importRecords.get(0).localAddress);
    }

    /** Rule: a confirm sends the records to batchSaveCareMark in batches of at most 100. */
    @Test
    public void confirmSendsBatchesOfAHundred() throws Exception {
        for (int i = 0; i < 130; i++) store(geotagged("m" + i + ".jpg"), false);
        LocalImportActivity local = openLocalImport();
        for (int i = 0; i < 10 && local.mRlImportWindow.getVisibility() != View.VISIBLE; i++) ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitForPrompt(local);
        local.mTvConfirm.performClick();
        waitFor(() -> requests("batchSaveCareMark").size() == 2);
        // The two batches are sent side by side, so they may arrive in either order.
        assertEquals(List.of(30, 100), requests("batchSaveCareMark").stream()
                .map(r -> JsonParser.parseString(r.body()).getAsJsonArray().size()).sorted().collect(Collectors.toList()));
        waitFor(() -> rows().stream().allMatch(r -> r.mIsUpload && r.idRecord > 0));
    }

    // ---- import at a map point ----

    /** The chosen files become records at the pressed point, are saved and added to the map. */
    @Test
    public void mapImportSavesTheChosenMediaAtThePoint() throws Exception {
        File a = geotagged("p.jpg");
        store(a, false);
        store(photo("q.jpg", null, null, null, null), false);
        File clip = video("r.mp4", null);
        store(clip, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapImportActivity.class)
                .putExtra("lat", 31.2).putExtra("lon", 121.5).putExtra("tripId", 0);
        MapImportActivity map = Robolectric.buildActivity(MapImportActivity.class, intent).setup().get();
        waitFor(() -> map.adapter.getItemCount() == 3 && !ProgressHelper.isProgressShowing());
        map.mRv.measure(0, 0);
        map.mRv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 3; i++) {
            String path = map.photos.get(i).path;
            if (path.equals(a.getPath()) || path.equals(clip.getPath())) {
                map.mRv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl).performClick();
            }
        }
        assertEquals(2, map.adapter.getSelectedPhotos().size());
        map.findViewById(R.id.tv_yes).performClick();
        waitFor(map::isFinishing);
        assertEquals(1, requests("batchSaveCareMark").size());
        for (File f : new File[]{a, clip}) {
            CareMarkBeanRecord r = row(f);
            assertEquals(31.2, r.latitude, 1e-9);
            assertEquals(121.5, r.longitude, 1e-9);
            assertTrue(r.mIsUpload && r.idRecord > 0);
        }
        assertEquals(2, row(clip).recordsType);
        assertEquals(2, posted.stream().filter(m -> "update_online_markers".equals(m.type)).count());
    }

    /** A listed video whose name doesn't end in ".mp4" is still imported as a video. */
    @Test
    public void mapImportKeepsAVideoWithAnotherSuffixAVideo() throws Exception {
        File clip = video("r.MP4", null);
        store(clip, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapImportActivity.class)
                .putExtra("lat", 31.2).putExtra("lon", 121.5).putExtra("tripId", 0);
        MapImportActivity map = Robolectric.buildActivity(MapImportActivity.class, intent).setup().get();
        waitFor(() -> map.adapter.getItemCount() == 1 && !ProgressHelper.isProgressShowing());
        map.mRv.measure(0, 0);
        map.mRv.layout(0, 0, 1080, 1920);
        map.mRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl).performClick();
        map.findViewById(R.id.tv_yes).performClick();
        waitFor(map::isFinishing);
        assertEquals(2, row(clip).recordsType);
    }

    /** A failed answer closes the progress dialog and leaves the rows not uploaded. */
    @Test
    public void mapImportFailureClosesTheProgress() throws Exception {
        File a = geotagged("s.jpg");
        store(a, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapImportActivity.class)
                .putExtra("lat", 31.2).putExtra("lon", 121.5).putExtra("tripId", 0);
        MapImportActivity map = Robolectric.buildActivity(MapImportActivity.class, intent).setup().get();
        waitFor(() -> map.adapter.getItemCount() == 1 && !ProgressHelper.isProgressShowing());
        map.adapter.getSelectedPhotos().add(map.photos.get(0));
        DaoManager.getInstance().getCacheBeanDao2().deleteAll(); // signed out meanwhile: the backend refuses
        map.findViewById(R.id.tv_yes).performClick();
        waitFor(() -> requests("batchSaveCareMark").size() == 1 && !ProgressHelper.isProgressShowing());
        assertFalse(row(a).mIsUpload);
    }

    // ---- preview ----

    /** The preview pages over the records given as JSON, "n/m", and a tap closes it. */
    @Test
    public void previewPagesOverTheRecordsAndATapCloses() throws Exception {
        ArrayList<String> json = new ArrayList<>();
        for (String n : new String[]{"x.jpg", "y.jpg", "z.jpg"}) {
            CareMarkBeanRecord r = new CareMarkBeanRecord();
            r.localAddress = photo(n, null, null, null, null).getPath();
            json.add(new Gson().toJson(r));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportPreviewActivity.class)
                .putStringArrayListExtra("localImport", json).putExtra("position", 1);
        ImportPreviewActivity preview = Robolectric.buildActivity(ImportPreviewActivity.class, intent).setup().get();
        assertEquals("2/3", preview.mTvIndex.getText().toString());
        assertEquals(1, preview.mVpPreview.getCurrentItem());
        preview.mVpPreview.setCurrentItem(2);
        assertEquals("3/3", preview.mTvIndex.getText().toString());
        preview.mVpPreview.getChildAt(0).findViewById(R.id.imageView).performClick();
        assertTrue(preview.isFinishing());
    }
}
