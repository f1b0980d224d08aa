package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.MyMarkBrowseListBean;
import com.elrinex.zainaer.bean.RecordGroupBean;
import com.elrinex.zainaer.bean.RecordGroupBeanDao;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.browse.BrowseNewFragment;
import com.elrinex.zainaer.ui.browse.BrowsedMarkerPreViewFragment;
import com.elrinex.zainaer.ui.browse.BrowsedPreViewFragment;
import com.elrinex.zainaer.ui.browse.CreateFolderFragment;
import com.elrinex.zainaer.util.BMapUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.browse.BrowseSelectAdapter;
import app.care.DaoManager;
import app.care.ToastHelper;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup.PopupManager;

/** Browsing records: the timeline, selection, folders, folder contents and the map's browse panel. */
public class BrowseTest extends AppTest {

    /** The app keeps its popups, selections and event bus in statics; each test starts a new app. */
    @Before
    public void forgetStaticWindows() throws Exception {
        forgetStatics();
    }

    static void forgetStatics() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        PopupManager.topMenu = null;
        PopupManager.folderTop = null;
        PopupManager.callbackStack.clear();
        ToastHelper.toast = null;
        CreateFolderFragment.selectedPositions.clear();
        BrowsedPreViewFragment.selectedPositions.clear();
        BrowsedMarkerPreViewFragment.selectedPositions.clear();
    }

    /** A mark saved on the backend through the app's own endpoint; returns its id. */
    static int saveMark(int type, String day, long time, int isOpen, String folder) throws Exception {
        return serverMark(type, day, time, isOpen, folder).idRecord;
    }

    /** A mark recorded here and uploaded: on the backend, and its row kept on this device (mIsUpload). */
    static CareMarkBeanRecord uploadedMark(int type, String day, long time, int isOpen) throws Exception {
        CareMarkBeanRecord r = serverMark(type, day, time, isOpen, "root");
        r.mIsUpload = true;
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(r);
        return r;
    }

    static CareMarkBeanRecord serverMark(int type, String day, long time, int isOpen, String folder) throws Exception {
        CareMarkBeanRecord r = new CareMarkBeanRecord();
        r.recordsType = type;
        r.markDate = day;
        r.timestamp = time;
        r.isOpen = isOpen;
        r.folder = folder;
        r.localAddress = file("s" + time).getPath();
        r.ossAddress = server.url() + "files/" + time + ".jpg";
        r.textInfo = "文字" + time;
        r.size = 1_500_000;
        r.latitude = r.latitudeRecord = 39.9;
        r.longitude = r.longitudeRecord = 116.4;
        List<CareMarkBeanRecord> list = new ArrayList<>();
        list.add(r);
        return ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class)
                .batchSaveCareMark(list).execute().body().getData().get(0);
    }

    /** A mark on the backend with its remote address only, as one recorded on another device (no local path). */
    static void remoteMark(int type, long time, String folder) throws Exception {
        CareMarkBeanRecord r = new CareMarkBeanRecord();
        r.recordsType = type;
        r.markDate = "2024-05-02";
        r.timestamp = time;
        r.folder = folder;
        r.ossAddress = server.url() + "files/" + time + ".jpg";
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class)
                .batchSaveCareMark(new ArrayList<>(Collections.singletonList(r))).execute();
    }

    /** A mark recorded on this device and not uploaded yet (a row of CARE_MARK_BEAN_RECORD with its file). */
    static CareMarkBeanRecord localMark(int memberId, int type, String day, long time) throws Exception {
        File file = file("l" + time);
        CareMarkBeanRecord r = new CareMarkBeanRecord();
        r.recordsType = type;
        r.markDate = day;
        r.timestamp = time;
        r.memberId = memberId;
        r.folder = "root";
        r.localAddress = file.getPath();
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(r);
        return r;
    }

    static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[]{1, 2, 3}); }
        return file;
    }

    /** Runs the main looper for the given time (the app's delayed posts). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        later(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The image resource of the top menu's first button (the open-state icon). */
    static int topIcon() {
        return topIcon(1);
    }

    static int topIcon(int button) {
        ImageView icon = PopupManager.getTopMenu().getContentView().findViewById(button == 1 ? R.id.topmunu_btn_1_img : R.id.topmunu_btn_2_img);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    static boolean asked(String path, String query) {
        return server.requests().stream().anyMatch(r -> r.path().endsWith(path) && r.query() != null && r.query().contains(query));
    }

    /** A folder row as CreateFolderFragment writes it. */
    static void folderRow(String parent, String name) {
        CareMarkBeanRecord f = new CareMarkBeanRecord();
        f.localAddress = parent + "/" + name;
        f.folder = parent;
        f.recordsType = 5;
        f.timestamp = System.currentTimeMillis();
        DaoManager.getInstance().getCareMarkBeanRecordDao2().insertOrReplace(f);
    }

    static CareMarkBeanRecord row(String localAddress) {
        return DaoManager.getInstance().getCareMarkBeanRecordDao2().load(localAddress);
    }

    static String toast() {
        later(10);
        return ToastHelper.getToastText() == null ? null : ToastHelper.getToastText().getText().toString();
    }

    /** The next activity started whose component is the given class name (others are skipped). */
    static Intent started(Activity from, String className) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError(className + " not started");
    }

    static ActivityController<MainActivity> mainController;

    static MainActivity startMain() {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return mainController.get();
    }

    static <T> T shown(MainActivity main, Class<T> type) {
        return type.cast(main.getPrimaryFragment());
    }

    @Test
    public void timelineGroupsMarksByDateWithLocalRows() throws Exception {
        int me = signIn("13700000001");
        saveMark(1, "2024-05-02", 2000, 0, "root");
        saveMark(4, "2024-05-02", 1000, 0, "root");
        saveMark(2, "2024-05-01", 500, 0, "root");
        localMark(me, 1, "2024-05-02", 3000);
        new File(localMark(me, 1, "2024-05-02", 2500).localAddress).delete();   // its file gone, never uploaded: left out
        BrowseNewFragment browse = openTimeline(startMain(), 6);
        MyMarkBrowseListBean.DataBean.TotalBean day2 = (MyMarkBrowseListBean.DataBean.TotalBean) browse.records.get(0);
        assertEquals("2024-05-02", day2.getMarkDate());
        assertEquals(2, day2.getPhotoNum());
        assertEquals(1, day2.getTextNum());
        assertEquals(3000, ((CareMarkBeanRecord) browse.records.get(1)).timestamp);
        assertEquals(2000, ((CareMarkBeanRecord) browse.records.get(2)).timestamp);
        assertEquals("2024-05-01", ((MyMarkBrowseListBean.DataBean.TotalBean) browse.records.get(4)).getMarkDate());
        assertTrue(asked("queryMyMarkBrowseList", "limit=5"));
    }

    @Test
    public void offlineTimelineComesFromTheLocalGroups() throws Exception {
        int me = signIn("13700000014");
        localMark(me, 1, "2024-05-02", 3000);
        localMark(me, 3, "2024-05-02", 2000);
        localMark(me, 4, "2024-05-01", 1000);
        RecordGroupBeanDao groups = DaoManager.getInstance().getRecordGroupBeanDao2();
        for (int d = 1; d <= 3; d++) groups.insertOrReplace(new RecordGroupBean("2024-05-0" + d, d));
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(null);
        BrowseNewFragment browse = openTimeline(startMain(), 5);
        MyMarkBrowseListBean.DataBean.TotalBean day2 = (MyMarkBrowseListBean.DataBean.TotalBean) browse.records.get(0);
        assertEquals("2024-05-02", day2.getMarkDate());
        assertEquals(1, day2.getPhotoNum());
        assertEquals(1, day2.getAudioNum());
        assertEquals(3000, ((CareMarkBeanRecord) browse.records.get(1)).timestamp);
        assertEquals("2024-05-01", ((MyMarkBrowseListBean.DataBean.TotalBean) browse.records.get(3)).getMarkDate());
        assertNull(groups.load("2024-05-03"));                     // a day with no marks left is dropped
    }

    @Test
    public void timelineShowsAPhotoKeptOnlyOnTheServer() throws Exception {
        signIn("13700000015");
        remoteMark(1, 2000, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 2);
        assertEquals(2000, ((CareMarkBeanRecord) browse.records.get(1)).timestamp);
        assertTrue(item(browse.mRvBrowsed, 1).isShown());
    }

    static BrowseNewFragment openTimeline(MainActivity main, int rows) throws Exception {
        main.navigateToBrowse();
        waitFor(() -> main.getPrimaryFragment() instanceof BrowseNewFragment);
        BrowseNewFragment browse = shown(main, BrowseNewFragment.class);
        waitFor(() -> browse.records.size() == rows);
        return browse;
    }

    @Test
    public void openStateIconFollowsTheAnswer() throws Exception {
        signIn("13700000002");
        saveMark(1, "2024-05-02", 2000, 0, "root");
        saveMark(1, "2024-05-02", 1000, 1, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 3);
        item(browse.mRvBrowsed, 1).performLongClick();
        later(150);
        waitFor(() -> topIcon() == R.drawable.icon_topmenu_openall);   // 1: all hidden
        item(browse.mRvBrowsed, 2).performClick();
        later(150);
        waitFor(() -> topIcon() == R.drawable.icon_topmenu_opensome);  // 2: some public
        item(browse.mRvBrowsed, 1).performClick();
        later(150);
        waitFor(() -> topIcon() == R.drawable.icon_topmenu_hide);      // 3: all public
    }

    @Test
    public void showSelectedMakesThemPublic() throws Exception {
        signIn("13700000003");
        int a = saveMark(1, "2024-05-02", 2000, 0, "root");
        int b = saveMark(4, "2024-05-02", 1000, 0, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 3);
        item(browse.mRvBrowsed, 0).findViewById(R.id.cb_select).performClick();   // the date selects its marks
        later(150);
        assertEquals(2, browse.adapter.selectedItems.size());
        waitFor(() -> topIcon() == R.drawable.icon_topmenu_openall);
        PopupManager.getTopMenu().getContentView().findViewById(R.id.topmunu_btn_1).performClick();
        BrowseSelectAdapter adapter = browse.adapter;
        adapter.selectCountDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchUpdateIsOpen", "isOpen=1"));
        assertTrue(asked("batchUpdateIsOpen", "idList=" + a) && asked("batchUpdateIsOpen", "idList=" + b));
        waitFor(() -> adapter.openState == 3);
        item(browse.mRvBrowsed, 1).performLongClick();
        later(150);
        waitFor(() -> topIcon() == R.drawable.icon_topmenu_hide);
    }

    @Test
    public void deleteSelectedRemovesRowsAndMapMarkers() throws Exception {
        int me = signIn("13700000004");
        int gone = saveMark(1, "2024-05-02", 2000, 0, "root");
        int kept = saveMark(1, "2024-05-02", 1000, 0, "root");
        CareMarkBeanRecord local = localMark(me, 1, "2024-05-02", 3000);
        MainActivity main = startMain();
        waitFor(() -> main.getBMapFragment() != null);
        BMapFragment map = main.getBMapFragment();
        waitFor(() -> map.currState.markers.stream().anyMatch(m -> m.id != null && m.id == gone));
        BrowseNewFragment browse = openTimeline(main, 4);
        item(browse.mRvBrowsed, 1).performLongClick();    // the local row (newest)
        item(browse.mRvBrowsed, 2).performClick();        // server mark `gone`
        browse.adapter.actionPopup.getContentView().findViewById(R.id.include_delete).performClick();
        browse.adapter.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchDelMarkById", "idList=" + gone));
        assertNull(DaoManager.getInstance().getCareMarkBeanRecordDao2().load(local.localAddress));
        waitFor(() -> map.currState.markers.stream().noneMatch(m -> m.id != null && m.id == gone));
        assertTrue(map.currState.markers.stream().anyMatch(m -> m.id != null && m.id == kept));
        assertEquals(2, browse.records.size());
    }

    @Test
    public void shareAVideoAloneToMoments() throws Exception {
        signIn("13700000005");
        saveMark(2, "2024-05-02", 2000, 0, "root");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity main = startMain();
        BrowseNewFragment browse = openTimeline(main, 2);
        item(browse.mRvBrowsed, 1).performLongClick();
        browse.adapter.actionPopup.getContentView().findViewById(R.id.include_share).performClick();
        assertTrue(browse.adapter.sharePopup.isShowing());
        browse.adapter.sharePopup.vxZoneView.performClick();
        Intent sent = started(main, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        assertEquals("video/mp4", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("s2000.jpg"));
    }

    @Test
    public void shareAVideoKeptOnlyOnTheServer() throws Exception {
        signIn("13700000016");
        remoteMark(2, 2000, "root/旅行");
        folderRow("root", "旅行");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MainActivity main = startMain();
        item(openFolders(main).mRvFolder, 1).performClick();
        later(250);
        BrowsedPreViewFragment folder = shown(main, BrowsedPreViewFragment.class);
        waitFor(() -> folder.records.size() == 1);
        item(folder.mRvClassify, 0).performLongClick();
        folder.selectMenu.getContentView().findViewById(R.id.include_share).performClick();
        shadowOf(main).clearNextStartedActivities();
        folder.shareDialog.vxZoneView.performClick();
        assertEquals(main.getString(R.string.share_fail_no_file_local), toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void infoOfOneFileOrOneFolder() throws Exception {
        signIn("13700000006");
        saveMark(1, "2024-05-02", 2000, 0, "root/旅行");
        saveMark(4, "2024-05-02", 1000, 0, "root/旅行");
        folderRow("root", "旅行");
        MainActivity main = startMain();
        BrowseNewFragment browse = openTimeline(main, 3);
        item(browse.mRvBrowsed, 1).performLongClick();
        browse.adapter.actionPopup.getContentView().findViewById(R.id.include_info).performClick();
        assertTrue(browse.adapter.infoPopup.isShowing());
        assertEquals("s2000.jpg", browse.adapter.infoPopup.fileNameText.getText().toString());

        main.navigateToCreateFolder(null);
        waitFor(() -> main.getPrimaryFragment() instanceof CreateFolderFragment);
        CreateFolderFragment folders = shown(main, CreateFolderFragment.class);
        item(folders.mRvFolder, 1).performLongClick();
        folders.bottomMenu.getContentView().findViewById(R.id.include_info).performClick();
        waitFor(() -> "1".equals(folders.folderInfoPopup.picNumText.getText().toString()));
        assertEquals("1", folders.folderInfoPopup.textNumText.getText().toString());
        assertTrue(folders.folderInfoPopup.folderSizeText.getText().toString().contains("3"));
        assertTrue(asked("queryMarkDetailsByFolder", "folder=root/旅行"));
    }

    static CreateFolderFragment openFolders(MainActivity main) throws Exception {
        main.navigateToCreateFolder(null);
        waitFor(() -> main.getPrimaryFragment() instanceof CreateFolderFragment);
        return shown(main, CreateFolderFragment.class);
    }

    static void typeFolderName(CreateFolderFragment folders, String name) {
        View popup = folders.createPopup.getContentView();
        ((EditText) popup.findViewById(R.id.edt_fold_name)).setText(name);
        popup.findViewById(R.id.btn_create).performClick();
    }

    @Test
    public void folderNamesMustBeNewAndNotEmpty() throws Exception {
        signIn("13700000007");
        CreateFolderFragment folders = openFolders(startMain());
        item(folders.mRvFolder, 0).performClick();
        typeFolderName(folders, "");
        assertEquals(folders.getString(R.string.folder_name_not_null), toast());
        typeFolderName(folders, "旅行");
        assertEquals("root", row("root/旅行").folder);
        item(folders.mRvFolder, 0).performClick();
        typeFolderName(folders, "旅行");
        assertEquals(folders.getString(R.string.folder_exists), toast());
        assertEquals(2, folders.folderList.size());
    }

    @Test
    public void styledToastAfterAPlainOne() throws Exception {
        ToastHelper.toastText = null;                  // a new process: no styled toast shown yet
        ToastHelper.showLongText(RuntimeEnvironment.getApplication(), "暂无消费记录");
        later(10);
        ToastHelper.showStyledToast(RuntimeEnvironment.getApplication(), "文件夹已存在");
        assertEquals("文件夹已存在", toast());
    }

    @Test
    public void longPressOnAFolderKeepsItSelected() throws Exception {
        signIn("13700000017");
        folderRow("root", "旅行");
        CreateFolderFragment folders = openFolders(startMain());
        View tile = item(folders.mRvFolder, 1);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        later(ViewConfiguration.getLongPressTimeout() + 100);
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        later(50);
        assertTrue(folders.selectMode);
        assertTrue(CreateFolderFragment.selectedPositions.contains(1));
    }

    @Test
    public void renameFolderMovesItsContents() throws Exception {
        int me = signIn("13700000008");
        folderRow("root", "旅行");
        CareMarkBeanRecord inside = localMark(me, 1, "2024-05-02", 3000);
        inside.folder = "root/旅行";
        DaoManager.getInstance().getCareMarkBeanRecordDao2().update(inside);
        CreateFolderFragment folders = openFolders(startMain());
        item(folders.mRvFolder, 1).performLongClick();
        PopupManager.getFolderTop().getContentView().findViewById(R.id.iv_edit_folder).performClick();
        typeFolderName(folders, "远足");
        assertNull(row("root/旅行"));
        assertEquals("root", row("root/远足").folder);
        assertEquals("root/远足", row(inside.localAddress).folder);
        waitFor(() -> asked("batchUpdateMarkFolder", "folder=root/远足"));
    }

    @Test
    public void renameFolderToAnExistingNameIsRefused() throws Exception {
        int me = signIn("13700000018");
        folderRow("root", "旅行");
        folderRow("root", "远足");
        CareMarkBeanRecord inside = localMark(me, 1, "2024-05-02", 3000);
        inside.folder = "root/旅行";
        DaoManager.getInstance().getCareMarkBeanRecordDao2().update(inside);
        CreateFolderFragment folders = openFolders(startMain());
        item(folders.mRvFolder, 1).performLongClick();
        PopupManager.getFolderTop().getContentView().findViewById(R.id.iv_edit_folder).performClick();
        typeFolderName(folders, "远足");
        assertEquals(folders.getString(R.string.folder_exists), toast());
        assertEquals("root", row("root/旅行").folder);
        assertEquals("root", row("root/远足").folder);
        assertEquals("root/旅行", row(inside.localAddress).folder);
    }

    /** Timeline → select → classify → tap the folder → put there. */
    static void moveToFolder(MainActivity main, int position, int rows) throws Exception {
        BrowseNewFragment browse = openTimeline(main, rows);
        item(browse.mRvBrowsed, position).performLongClick();
        browse.adapter.actionPopup.getContentView().findViewById(R.id.include_classify).performClick();
        waitFor(() -> main.getPrimaryFragment() instanceof CreateFolderFragment);
        CreateFolderFragment folders = shown(main, CreateFolderFragment.class);
        item(folders.mRvFolder, 1).performClick();
        later(250);
        BrowsedPreViewFragment folder = shown(main, BrowsedPreViewFragment.class);
        folder.selectMenu.putButton.performClick();
        folder.putDialog.binding.confirmText.performClick();
        later(250);
    }

    @Test
    public void moveRecordsIntoAFolderTwice() throws Exception {
        int me = signIn("13700000009");
        int a = saveMark(1, "2024-05-02", 2000, 0, "root");
        int b = saveMark(1, "2024-05-02", 1000, 0, "root");
        CareMarkBeanRecord local = localMark(me, 1, "2024-05-02", 3000);
        folderRow("root", "旅行");
        MainActivity main = startMain();
        moveToFolder(main, 2, 4);      // a
        waitFor(() -> asked("batchUpdateMarkFolder", "folder=root/旅行&idList=" + a));
        moveToFolder(main, 1, 4);      // the local row, not uploaded: moved on this device
        waitFor(() -> "root/旅行".equals(row(local.localAddress).folder));
        moveToFolder(main, 3, 4);      // b
        waitFor(() -> asked("batchUpdateMarkFolder", "folder=root/旅行&idList=" + b));
    }

    @Test
    public void putBackAllowsFoldersOnly() throws Exception {
        int me = signIn("13700000010");
        folderRow("root", "a");
        folderRow("root/a", "b");
        CareMarkBeanRecord mark = localMark(me, 1, "2024-05-02", 3000);
        MainActivity main = startMain();
        Bundle mixed = new Bundle();
        mixed.putParcelableArrayList("select_data", new ArrayList<>(Arrays.asList(row("root/a/b"), mark)));
        main.navigateToCreateFolder(mixed);
        waitFor(() -> main.getPrimaryFragment() instanceof CreateFolderFragment);
        CreateFolderFragment folders = shown(main, CreateFolderFragment.class);
        later(50);
        folders.bottomMenu.putButton.performClick();
        assertEquals(folders.getString(R.string.file_not_allowed), toast());
        assertFalse(folders.putDialog.isShowing());

        main.navigateToBrowse();
        Bundle onlyFolders = new Bundle();
        onlyFolders.putParcelableArrayList("select_data", new ArrayList<>(Collections.singletonList(row("root/a/b"))));
        main.navigateToCreateFolder(onlyFolders);
        later(50);
        folders.bottomMenu.putButton.performClick();
        folders.putDialog.binding.confirmText.performClick();
        assertNull(row("root/a/b"));
        assertEquals("root", row("root/b").folder);
        waitFor(() -> asked("batchUpdateMarkFolder", "folder=root&"));
    }

    @Test
    public void folderListsItsMarksAndOpensTheTappedOne() throws Exception {
        signIn("13700000011");
        saveMark(1, "2024-05-02", 2000, 0, "root/旅行");
        int older = saveMark(4, "2024-05-01", 1000, 0, "root/旅行");
        saveMark(1, "2024-05-02", 1500, 0, "root");
        folderRow("root", "旅行");
        folderRow("root/旅行", "山");
        MainActivity main = startMain();
        CreateFolderFragment folders = openFolders(main);
        item(folders.mRvFolder, 1).performClick();
        later(250);
        BrowsedPreViewFragment folder = shown(main, BrowsedPreViewFragment.class);
        waitFor(() -> folder.records.size() == 3);
        assertEquals("root/旅行/山", folder.records.get(2).localAddress);
        item(folder.mRvClassify, 1).performClick();
        Intent intent = started(main, MediaDetailActivity.class.getName());
        later(350);                                   // to_detail is posted before the viewer starts
        MediaDetailActivity viewer = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup().get();
        later(10);
        assertEquals(older, viewer.currentRecord.idRecord);
        assertEquals(1, viewer.mViewPager.getCurrentItem());
    }

    @Test
    public void folderShowsAVideoKeptOnlyOnTheServerByItsThumbnail() throws Exception {
        signIn("13700000022");
        uploadedVideo("root/旅行", null);
        saveMark(1, "2024-05-02", 1500, 0, "root");
        folderRow("root", "旅行");
        MainActivity main = startMain();
        item(openFolders(main).mRvFolder, 1).performClick();
        later(250);
        BrowsedPreViewFragment folder = shown(main, BrowsedPreViewFragment.class);
        waitFor(() -> folder.records.size() == 1);
        item(folder.mRvClassify, 0);
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("files/clip-thumb.jpg")));
        assertFalse(server.requests().stream().anyMatch(r -> r.path().endsWith("files/clip.mp4")));
    }

    @Test
    public void mapPanelShowsAnUploadedVideoWithoutAStoredThumbnailByItsRemoteOne() throws Exception {
        signIn("13700000024");
        uploadedVideo("root", file("clip").getPath());
        MainActivity main = startMain();
        BMapFragment map = tapTheMarks(main);
        main.findViewById(R.id.iv_browse_marker).performClick();
        later(250);
        BrowsedMarkerPreViewFragment panel = (BrowsedMarkerPreViewFragment) map.getChildFragmentManager().findFragmentById(R.id.frg);
        item(panel.mRvClassify, 0);
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("files/clip-thumb.jpg")));
        assertFalse(server.requests().stream().anyMatch(r -> r.path().endsWith("files/clip.mp4")));
    }

    /** Taps the marks at 39.9, 116.4 on the map once they are drawn. */
    static BMapFragment tapTheMarks(MainActivity main) throws Exception {
        waitFor(() -> main.getBMapFragment() != null);
        BMapFragment map = main.getBMapFragment();
        waitFor(() -> map.normalState.isLoaded() && !map.currState.carePointMarkers.isEmpty());
        Point at = map.baiduMap.getProjection().toScreenLocation(new LatLng(39.9, 116.4));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0));
        }
        later(50);
        return map;
    }

    /** A public video on the backend with its remote address and thumbnail, and no thumbnail stored here. */
    static void uploadedVideo(String folder, String localAddress) throws Exception {
        CareMarkBeanRecord clip = new CareMarkBeanRecord();
        clip.recordsType = 2;
        clip.markDate = "2024-05-02";
        clip.timestamp = 2000;
        clip.isOpen = 1;
        clip.folder = folder;
        clip.localAddress = localAddress;
        clip.latitude = clip.latitudeRecord = 39.9;
        clip.longitude = clip.longitudeRecord = 116.4;
        clip.ossAddress = server.url() + "files/clip.mp4";
        clip.ossSmallPhoto = server.url() + "files/clip-thumb.jpg";
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class)
                .batchSaveCareMark(new ArrayList<>(Collections.singletonList(clip))).execute();
    }

    @Test
    public void topLevelRecordAsTargetShowsNoFolderName() throws Exception {
        signIn("13700000019");
        folderRow("root", "旅行");
        MainActivity main = startMain();
        CreateFolderFragment folders = openFolders(main);
        item(folders.mRvFolder, 1).performClick();
        later(250);
        assertEquals("旅行", main.mTvFolder.getText().toString());
        MapState topLevel = new MapState("change_folder");   // as a tap on a record in "root" while choosing a folder
        topLevel.setLabel("root");
        EventBus.getDefault().post(topLevel);
        assertEquals("", main.mTvFolder.getText().toString());
    }

    @Test
    public void mapPanelFillsAndDeletes() throws Exception {
        signIn("13700000012");
        int a = saveMark(1, "2024-05-02", 2000, 1, "root");
        int b = saveMark(1, "2024-05-02", 1000, 1, "root");
        MainActivity main = startMain();
        BMapFragment map = tapTheMarks(main);
        assertEquals(2, map.getRecords().stream().filter(r -> r.recordsType != 10).count());
        main.findViewById(R.id.iv_browse_marker).performClick();
        later(250);
        BrowsedMarkerPreViewFragment panel = (BrowsedMarkerPreViewFragment) map.getChildFragmentManager().findFragmentById(R.id.frg);
        assertEquals(2, panel.records.size());
        item(panel.mRvClassify, 0).performLongClick();
        later(150);
        waitFor(() -> main.openState == 3);          // flush_open_state reached MainActivity
        int id = panel.records.get(0).idRecord;
        assertTrue(id == a || id == b);
        panel.operationPopup.getContentView().findViewById(R.id.include_delete).performClick();
        panel.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchDelMarkById", "idList=" + id));
        waitFor(() -> map.currState.markers.stream().noneMatch(m -> m.id != null && m.id == id));
        assertEquals(1, panel.records.size());
    }

    @Test
    public void timelinePagesByTheLastMarkDate() throws Exception {
        signIn("13700000013");
        for (int d = 1; d <= 6; d++) saveMark(1, "2024-05-0" + d, d * 1000, 0, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 10);
        browse.mRvBrowsed.smoothScrollToPosition(9);
        later(2000);
        waitFor(() -> browse.records.size() == 12);
        assertTrue(asked("queryMyMarkBrowseList", "limit=5&markDate=2024-05-02"));
        assertEquals("2024-05-01", ((CareMarkBeanRecord) browse.records.get(11)).markDate);
        later(50);
        assertEquals(12, browse.mRvBrowsed.getAdapter().getItemCount());
    }

    @Test
    public void aSecondStopAtTheBottomWaitsForThePageItsRowsAreInserted() throws Exception {
        signIn("13700000020");
        for (int d = 1; d <= 6; d++) saveMark(1, "2024-05-0" + d, d * 1000, 0, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 10);
        List<int[]> inserted = new ArrayList<>();
        browse.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(new int[]{start, count});
            }
        });
        browse.mRvBrowsed.scrollToPosition(9);
        later(50);
        stopScrolling(browse.mRvBrowsed);
        stopScrolling(browse.mRvBrowsed);                 // stopped again before the page is in
        waitFor(() -> browse.records.size() == 12);
        Thread.sleep(300);
        later(10);
        assertEquals(12, browse.records.size());
        assertEquals(1, server.requests().stream().filter(r -> r.path().endsWith("queryMyMarkBrowseList") && r.query() != null && r.query().contains("markDate=2024-05-02")).count());
        assertEquals(1, inserted.size());
        assertEquals(10, inserted.get(0)[0]);
        assertEquals(2, inserted.get(0)[1]);
    }

    @Test
    public void anEmptyPageAnsweredAfterTheScreenIsGoneStillShowsItsToast() throws Exception {
        signIn("13700000023");
        saveMark(1, "2024-05-02", 2000, 0, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 2);
        item(browse.mRvBrowsed, 1);
        stopScrolling(browse.mRvBrowsed);                 // asks for the days before 2024-05-02: there are none
        mainController.pause().stop().destroy();
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.data_null).equals(toast()));
    }

    /** What the list's scroll listeners hear when a scroll comes to rest. */
    @SuppressWarnings("unchecked")
    static void stopScrolling(RecyclerView list) throws Exception {
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(list))) {
            l.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Test
    public void deleteKeepsTheDateOfMarksLeftOutWhileItWasOutOfSight() throws Exception {
        signIn("13700000021");
        saveMark(1, "2024-05-03", 90_000, 0, "root");
        for (int i = 1; i <= 20; i++) saveMark(1, "2024-05-02", i * 1000, 0, "root");
        BrowseNewFragment browse = openTimeline(startMain(), 23);
        item(browse.mRvBrowsed, 0).findViewById(R.id.cb_select).performClick();   // 05-03 with its mark
        later(150);
        item(browse.mRvBrowsed, 2).findViewById(R.id.cb_select).performClick();   // 05-02 with its 20 marks
        later(150);
        item(browse.mRvBrowsed, 22).performClick();       // two of 05-02 left out, its date scrolled away
        later(150);
        item(browse.mRvBrowsed, 21).performClick();
        later(150);
        assertNull(browse.mRvBrowsed.findViewHolderForAdapterPosition(2));
        assertEquals(19, browse.adapter.selectedItems.size());
        browse.adapter.actionPopup.getContentView().findViewById(R.id.include_delete).performClick();
        browse.adapter.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> browse.records.size() == 3);
        assertEquals("2024-05-02", ((MyMarkBrowseListBean.DataBean.TotalBean) browse.records.get(0)).getMarkDate());
    }
}
