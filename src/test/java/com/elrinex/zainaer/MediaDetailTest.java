package com.elrinex.zainaer;

import static com.elrinex.zainaer.BrowseTest.asked;
import static com.elrinex.zainaer.BrowseTest.item;
import static com.elrinex.zainaer.BrowseTest.later;
import static com.elrinex.zainaer.BrowseTest.openTimeline;
import static com.elrinex.zainaer.BrowseTest.started;
import static com.elrinex.zainaer.BrowseTest.startMain;
import static com.elrinex.zainaer.BrowseTest.topIcon;
import static com.elrinex.zainaer.BrowseTest.uploadedMark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.MediaDetailActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.browse.BrowseNewFragment;
import com.elrinex.zainaer.ui.browse.BrowsedPreViewFragment;
import com.elrinex.zainaer.ui.browse.CreateFolderFragment;
import com.elrinex.zainaer.ui.browse.detail.AudioDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.PicDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.TextDetailFragment;
import com.elrinex.zainaer.ui.browse.detail.VideoDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.map.MapEvent;
import app.map.MapState;
import app.popup.PopupManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The record viewer as the timeline starts it, and its detail pages. */
public class MediaDetailTest extends AppTest {

    @Before
    public void forgetStaticWindows() throws Exception {
        BrowseTest.forgetStatics();
    }

    /** Taps the timeline's item and starts the viewer from the intent the timeline started, after its to_detail went out. */
    static MediaDetailActivity openViewer(MainActivity main, int rows, int position) throws Exception {
        BrowseNewFragment browse = openTimeline(main, rows);
        item(browse.mRvBrowsed, position).performClick();
        Intent intent = started(main, MediaDetailActivity.class.getName());
        later(250);
        viewer = Robolectric.buildActivity(MediaDetailActivity.class, intent).setup();
        later(10);
        return viewer.get();
    }

    static ActivityController<MediaDetailActivity> viewer;

    /** The viewer finished itself; the system then destroys it. */
    static void destroyed(MediaDetailActivity activity) {
        assertTrue(activity.isFinishing());
        viewer.pause().stop().destroy();
    }

    static List<Class<?>> pages(MediaDetailActivity viewer) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : viewer.fragments) out.add(f.getClass());
        return out;
    }

    @Test
    public void onePagePerRecordAndOlderDaysAtTheEnd() throws Exception {
        signIn("13600000001");
        int[] types = {4, 1, 4, 3, 2, 1};                       // 2024-05-01 .. 2024-05-06
        for (int d = 1; d <= 6; d++) uploadedMark(types[d - 1], "2024-05-0" + d, d * 1000, 0);
        MediaDetailActivity viewer = openViewer(startMain(), 10, 7);   // the mark of 05-03
        assertEquals(List.of(PicDetailFragment.class, VideoDetailFragment.class, AudioDetailFragment.class,
                TextDetailFragment.class, PicDetailFragment.class), pages(viewer));
        assertEquals(3, viewer.mViewPager.getCurrentItem());
        assertEquals("2024-05-03", viewer.currentRecord.markDate);
        viewer.mViewPager.setCurrentItem(4);
        waitFor(() -> viewer.fragments.size() == 6);
        assertTrue(asked("queryMyMarkBrowseList", "markDate=2024-05-02"));
        assertEquals(TextDetailFragment.class, viewer.fragments.get(5).getClass());
        assertEquals("2024-05-01", viewer.records.get(5).markDate);
    }

    @Test
    public void showHideTogglesBetweenOneAndThree() throws Exception {
        signIn("13600000002");
        CareMarkBeanRecord mark = uploadedMark(1, "2024-05-02", 2000, 0);
        MediaDetailActivity viewer = openViewer(startMain(), 2, 1);
        waitFor(() -> asked("queryMarkIsOpenStatus", "idList=" + mark.idRecord));
        later(10);
        assertEquals(1, viewer.openStatus);
        assertEquals(R.drawable.icon_topmenu_openall, topIcon(2));
        PopupManager.getTopMenu().getContentView().findViewById(R.id.topmunu_btn_2).performClick();
        viewer.operateDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchUpdateIsOpen", "isOpen=1"));
        waitFor(() -> viewer.openStatus == 3);
        viewer.showMenuPopup();
        waitFor(() -> topIcon(2) == R.drawable.icon_topmenu_hide);
        PopupManager.getTopMenu().getContentView().findViewById(R.id.topmunu_btn_2).performClick();
        viewer.operateDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchUpdateIsOpen", "isOpen=0"));
        waitFor(() -> viewer.openStatus == 1);
    }

    @Test
    public void showHideWorksForAMarkWithoutALocalRow() throws Exception {
        signIn("13600000009");
        CareMarkBeanRecord mark = BrowseTest.serverMark(1, "2024-05-02", 2000, 0, "root");
        MediaDetailActivity viewer = openViewer(startMain(), 2, 1);
        waitFor(() -> asked("queryMarkIsOpenStatus", "idList=" + mark.idRecord));
        PopupManager.getTopMenu().getContentView().findViewById(R.id.topmunu_btn_2).performClick();
        viewer.operateDialog.binding.confirmText.performClick();
        waitFor(() -> viewer.openStatus == 3);
        assertFalse(viewer.operateDialog.isShowing());
        assertEquals(viewer.getString(R.string.show_success), BrowseTest.toast());
    }

    public static class Heard {
        final List<MapEvent> events = new ArrayList<>();
        @Subscribe
        public void on(MapEvent e) { events.add(e); }
    }

    @Test
    public void shareLocateAndDelete() throws Exception {
        signIn("13600000003");
        CareMarkBeanRecord kept = uploadedMark(1, "2024-05-02", 1000, 0);
        CareMarkBeanRecord gone = uploadedMark(1, "2024-05-02", 2000, 0);
        MainActivity main = startMain();
        MediaDetailActivity viewer = openViewer(main, 3, 1);
        viewer.menuPopup.getContentView().findViewById(R.id.include_share).performClick();
        assertTrue(viewer.shareDialog.isShowing());
        assertEquals(gone.idRecord, viewer.shareDialog.records.get(0).idRecord);

        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        viewer.menuPopup.getContentView().findViewById(R.id.include_info).performClick();
        assertEquals(MainActivity.class.getName(), started(viewer, MainActivity.class.getName()).getComponent().getClassName());
        later(350);
        EventBus.getDefault().unregister(heard);
        assertTrue(main.getPrimaryFragment() instanceof BMapFragment);
        destroyed(viewer);
        assertEquals(8, heard.events.get(0).getType());
        assertEquals(gone.idRecord, ((CareMarkBeanRecord) heard.events.get(0).getMarker()).idRecord);

        MediaDetailActivity again = openViewer(main, 3, 1);
        again.menuPopup.getContentView().findViewById(R.id.include_delete).performClick();
        again.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> asked("batchDelMarkById", "idList=" + gone.idRecord));
        waitFor(() -> again.records.size() == 1);
        waitFor(() -> again.currentRecord.idRecord == kept.idRecord);
        assertEquals(kept.idRecord, again.records.get(0).idRecord);
        assertTrue(BrowseTest.row(gone.localAddress) == null);
    }

    @Test
    public void loneRecordOpenedOfflineFromOutsideAListGetsItsPage() throws Exception {
        int me = signIn("13600000010");
        CareMarkBeanRecord mark = BrowseTest.localMark(me, 1, "2024-05-02", 2000);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MapState open = new MapState("to_detail");
        open.setMarkRecords(new ArrayList<>(List.of(mark)));
        open.setVisible(false);
        EventBus.getDefault().postSticky(open);
        viewer = Robolectric.buildActivity(MediaDetailActivity.class).setup();
        later(10);
        assertEquals(List.of(PicDetailFragment.class), pages(viewer.get()));
        assertEquals(1, viewer.get().mViewPager.getAdapter().getCount());
        assertEquals(mark.localAddress, viewer.get().currentRecord.localAddress);
    }

    @Test
    public void moveToAFolderReachesTheFolderPage() throws Exception {
        signIn("13600000004");
        CareMarkBeanRecord mark = uploadedMark(1, "2024-05-02", 2000, 0);
        BrowseTest.folderRow("root", "旅行");
        MainActivity main = startMain();
        MediaDetailActivity viewer = openViewer(main, 2, 1);
        viewer.menuPopup.getContentView().findViewById(R.id.include_classify).performClick();
        Intent back = started(viewer, MainActivity.class.getName());
        BrowseTest.mainController.newIntent(back);
        later(350);
        CreateFolderFragment folders = (CreateFolderFragment) main.getPrimaryFragment();
        assertEquals(mark.idRecord, folders.selectedRecords.get(0).idRecord);
        item(folders.mRvFolder, 1).performClick();
        later(250);
        BrowsedPreViewFragment folder = (BrowsedPreViewFragment) main.getPrimaryFragment();
        folder.selectMenu.putButton.performClick();
        folder.putDialog.binding.confirmText.performClick();
        later(250);
        waitFor(() -> asked("batchUpdateMarkFolder", "folder=root/旅行&idList=" + mark.idRecord));
    }

    @Test
    public void backReturnsToTheListAtTheSameRecord() throws Exception {
        signIn("13600000005");
        for (int d = 1; d <= 5; d++) uploadedMark(1, "2024-05-0" + d, d * 1000, 0);
        MainActivity main = startMain();
        MediaDetailActivity viewer = openViewer(main, 10, 1);    // the newest mark, at the top
        viewer.mViewPager.setCurrentItem(4);                     // paged to the oldest
        later(50);
        viewer.onBackPressed();
        BrowseTest.mainController.newIntent(started(viewer, MainActivity.class.getName()));
        later(250);
        BrowseNewFragment browse = (BrowseNewFragment) main.getPrimaryFragment();
        waitFor(() -> browse.records.size() == 10);
        later(50);
        assertTrue(browse.mRvBrowsed.findViewHolderForAdapterPosition(9) != null);
    }

    @Test
    public void detailPagesShowPhotoAndPlayVideoAndAudio() throws Exception {
        signIn("13600000006");
        uploadedMark(3, "2024-05-02", 1000, 0);
        uploadedMark(2, "2024-05-02", 2000, 0);
        uploadedMark(1, "2024-05-02", 3000, 0);
        MediaDetailActivity viewer = openViewer(startMain(), 4, 1);
        PicDetailFragment photo = (PicDetailFragment) viewer.fragments.get(0);
        waitFor(() -> ((ImageView) photo.getView().findViewById(R.id.iv_pic)).getDrawable() != null);

        viewer.mViewPager.setCurrentItem(1);
        later(50);
        VideoDetailFragment video = (VideoDetailFragment) viewer.fragments.get(1);
        video.getView().findViewById(R.id.btn_play).performClick();
        assertEquals(R.mipmap.video_pause, shadowOf(video.getView().findViewById(R.id.btn_play).getBackground()).getCreatedFromResId());
        video.getView().findViewById(R.id.btn_play).performClick();
        assertEquals(R.mipmap.video_play, shadowOf(video.getView().findViewById(R.id.btn_play).getBackground()).getCreatedFromResId());
        video.getView().findViewById(R.id.iv_change).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, viewer.getRequestedOrientation());
        video.getView().findViewById(R.id.iv_change).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, viewer.getRequestedOrientation());

        viewer.mViewPager.setCurrentItem(2);
        later(50);
        AudioDetailFragment audio = (AudioDetailFragment) viewer.fragments.get(2);
        audio.mBtnPlay.performClick();
        assertTrue(audio.player.getPlayWhenReady());
        audio.mBtnPlay.performClick();
        assertTrue(!audio.player.getPlayWhenReady());
    }

    @Test
    public void videoWithoutFileOrRemoteAddressShowsItsPageReadyToPlay() throws Exception {
        signIn("13600000011");
        CareMarkBeanRecord clip = new CareMarkBeanRecord();
        clip.recordsType = 2;
        clip.markDate = "2024-05-02";
        clip.localAddress = RuntimeEnvironment.getApplication().getFilesDir() + "/gone.mp4";
        MapState open = new MapState("to_detail");
        open.setMarkRecords(new ArrayList<>(List.of(clip)));
        open.setVisible(true);
        EventBus.getDefault().postSticky(open);
        viewer = Robolectric.buildActivity(MediaDetailActivity.class).setup();
        later(50);
        VideoDetailFragment video = (VideoDetailFragment) viewer.get().fragments.get(0);
        assertTrue(video.getUserVisibleHint());
        assertEquals(clip.localAddress, viewer.get().currentRecord.localAddress);
        assertEquals(R.mipmap.video_play, shadowOf(video.getView().findViewById(R.id.btn_play).getBackground()).getCreatedFromResId());
    }

    @Test
    public void editedTextIsSavedToItsOwnRecord() throws Exception {
        signIn("13600000007");
        CareMarkBeanRecord first = uploadedMark(4, "2024-05-02", 2000, 0);
        CareMarkBeanRecord second = uploadedMark(4, "2024-05-02", 1000, 0);
        MediaDetailActivity viewer = openViewer(startMain(), 3, 1);
        TextDetailFragment page = (TextDetailFragment) viewer.fragments.get(0);
        page.getEditText().performLongClick();
        page.getEditText().setText("新的文字");
        viewer.mViewPager.requestLayout();                    // the keyboard closes
        later(50);
        viewer.mViewPager.setCurrentItem(1);
        later(50);
        waitFor(() -> server.requests().stream().anyMatch(r -> r.path().endsWith("updateCareMark")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path().endsWith("updateCareMark")
                && r.body().contains("\"id\":" + first.idRecord + ",") && r.body().contains("新的文字")));
        assertEquals("新的文字", BrowseTest.row(first.localAddress).textInfo);
        assertEquals("文字1000", BrowseTest.row(second.localAddress).textInfo);
    }
}
