package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.TripListResult;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.NewFolderActivity;
import com.elrinex.zainaer.ui.activity.NewTripActivity;
import com.elrinex.zainaer.ui.trip.TripFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import app.care.DensityUtil;
import app.care.PrefsStore;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup.ColorPickerPopup;
import app.popup.PopupManager;
import app.popup.RgbColor;
import app.popup2.ConfirmDialog;
import app.popup2.ShareDialog;
import backend.BackendServer;
import grid.GridAdapter;
import recycler.TrackItem;

/** The trip tab (TripFragment through the navigation graph, as MainActivity opens it) against the backend stand-in. */
public class TripTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void close() {
        PopupManager.dismissAll();
        if (controller != null) controller.pause().stop().destroy();
    }

    // ---- own list, paging, cache, active trip

    @Test
    public void ownListPagesOf15CachesFirstPageAndMarksTheRunningTrip() throws Exception {
        signIn("13800001001");
        for (int i = 1; i <= 17; i++) newTrip("行程" + i, null);
        CareTripBean running = newTrip("进行中", null);
        api().openCareTrip(9, running.id, 30.5, 114.3).execute();
        TripFragment tf = openTripTab();

        assertTrue(asked("api/member/trip/getTripList", "limit=15&page=1", 0));
        assertEquals(15, trips(tf.items).size());
        assertEquals(10001, tf.items.get(0).type);
        assertEquals(0, tf.items.get(tf.items.size() - 1).type);
        assertEquals(running.id, ((CareTripBean) tf.activeTrip.data).id);
        TripListResult.TripListDataBean cached = new Gson().fromJson(PrefsStore.getString2(TripFragment.myTripListKey, null), TripListResult.TripListDataBean.class);
        assertEquals(15, cached.dataList.size());

        // scrolling to the load-more row asks for page 2; the cache keeps page 1
        tf.mRecyclerView.gridView.smoothScrollToPosition(tf.items.size() - 1);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> trips(tf.items).size() == 18);
        assertTrue(asked("api/member/trip/getTripList", "limit=15&page=2", 0));
        assertTrue(tf.items.stream().noneMatch(item -> item.type == 0));
        assertEquals(running.id, ((CareTripBean) tf.activeTrip.data).id);
        cached = new Gson().fromJson(PrefsStore.getString2(TripFragment.myTripListKey, null), TripListResult.TripListDataBean.class);
        assertEquals(1, cached.pager.currentPage);

        // the next start shows the cached first page before the answer (here: with none coming)
        controller.pause().stop().destroy();
        ApiClient.BASE_URL = "http://127.0.0.1:9/";
        assertEquals(15, trips(openTripTab().items).size());
    }

    // ---- new trip and rename

    @Test
    public void newTripFromTopButtonIsSavedWithItsColoursAndListed() throws Exception {
        signIn("13800001003");
        TripFragment tf = openTripTab();
        main.mNaviTop1.performClick();
        NewTripActivity add = started(NewTripActivity.class);
        add.binding.inputTxt.setText("环湖骑行");
        pickColour(add.binding.colorDoneLayout, 80, 40, 90);      // the two colours picked in turn
        pickColour(add.binding.colorUndoneLayout, 100, 100, 0);
        add.binding.btnConfirm.performClick();
        waitFor(() -> trips(tf.items).size() == 1);
        assertEquals("环湖骑行", trips(tf.items).get(0).tripName);
        CareTripBean saved = trips(tf.items).get(0);
        assertEquals("{\"red\":80,\"green\":40,\"blue\":90}", saved.endColor.replace(" ", ""));
        assertEquals("{\"red\":100,\"green\":100,\"blue\":0}", saved.startColor.replace(" ", ""));
        assertEquals(1, tf.items.indexOf(tf.mRecyclerView.datas.get(1)));
        assertTrue(add.isFinishing());
        assertTrue(asked("api/member/trip/saveCareTrip", null, 0));
    }

    @Test
    public void renameFromBottomItem4ChangesTheRow() throws Exception {
        signIn("13800001004");
        CareTripBean trip = newTrip("旧名", null);
        TripFragment tf = openTripTab();
        tripCell(tf, trip.id).performLongClick();
        bottom(4).performClick();
        NewTripActivity rename = started(NewTripActivity.class);
        assertEquals("旧名", rename.binding.inputTxt.getText().toString());
        rename.binding.inputTxt.setText("新名");
        rename.binding.btnConfirm.performClick();
        waitFor(() -> "新名".equals(trips(tf.items).get(0).tripName));
        assertTrue(asked("api/member/trip/updateTripName", "id=" + trip.id, 0));
        assertTrue(tf.selectedTrips.isEmpty());
        assertEquals("新名", api().getTripList(15, 1).execute().body().data.dataList.get(0).tripName);
    }

    @Test
    public void officialTripsCantBeRenamedOrPlacedAndOnlyOneTripIsRenamed() throws Exception {
        signIn("13800001014");
        JsonObject official = new JsonObject();
        official.addProperty("official", true);
        CareTripBean mine = newTrip("自己的", null), theirs = newTrip("官方", official);
        TripFragment tf = openTripTab();
        tripCell(tf, mine.id).performLongClick();
        assertTrue(bottom(4).isClickable());
        assertTrue(bottom(3).isClickable());
        tripCell(tf, theirs.id).performClick();
        assertEquals(2, tf.selectedTrips.size());
        assertFalse(bottom(4).isClickable());
        assertFalse(bottom(3).isClickable());
        tripCell(tf, mine.id).performClick();
        assertEquals(1, tf.selectedTrips.size());
        assertFalse(bottom(4).isClickable());
        assertFalse(bottom(3).isClickable());
    }

    // ---- colours and share

    @Test
    public void lineColoursFromTheColourBarAreStoredAndReadBack() throws Exception {
        signIn("13800001009");
        TripFragment tf = openTripTab();
        main.mNaviTop4.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, tf.mColorLay.getVisibility());
        tf.mColorDoneLay.performClick();
        View picker = ColorPickerPopup.popupWindow.getContentView();
        ((SeekBar) picker.findViewById(R.id.color_r_seekbar)).setProgress(10);
        ((SeekBar) picker.findViewById(R.id.color_g_seekbar)).setProgress(20);
        ((SeekBar) picker.findViewById(R.id.color_b_seekbar)).setProgress(30);
        picker.findViewById(R.id.btn_confirm).performClick();
        RgbColor done = DensityUtil.getDoneColor();
        assertEquals(10, done.red);
        assertEquals(20, done.green);
        assertEquals(30, done.blue);
        assertEquals(android.graphics.Color.rgb(10, 20, 30), DensityUtil.getLineColorNormal());
        assertEquals(android.graphics.Color.rgb(10, 20, 30), ((android.graphics.drawable.ColorDrawable) tf.mDoneColor.getBackground()).getColor());
        ShadowLooper.idleMainLooper();
        main.mNaviTop4.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tf.mColorLay.getVisibility());
    }

    private static void pickColour(View row, int r, int g, int b) {
        row.performClick();
        View picker = ColorPickerPopup.popupWindow.getContentView();
        ((SeekBar) picker.findViewById(R.id.color_r_seekbar)).setProgress(r);
        ((SeekBar) picker.findViewById(R.id.color_g_seekbar)).setProgress(g);
        ((SeekBar) picker.findViewById(R.id.color_b_seekbar)).setProgress(b);
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void shareFromBottomItem1SendsTheTripsLink() throws Exception {
        signIn("13800001010");
        CareTripBean trip = newTrip("海边", null);
        TripFragment tf = openTripTab();
        tripCell(tf, trip.id).performLongClick();
        bottom(1).performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.webShareMode);
        assertEquals("海边", share.title);
        assertNotNull(share.thumbnail);
        share.findViewById(R.id.item_sina).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("海边", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("海边"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "share/trip/" + trip.id));
    }

    // ---- delete and visibility

    @Test
    public void deleteFromBottomItem2AfterConfirmReloadsWithoutIt() throws Exception {
        signIn("13800001007");
        CareTripBean keep = newTrip("留下", null), gone = newTrip("删掉", null);
        TripFragment tf = openTripTab();
        tripCell(tf, gone.id).performLongClick();
        bottom(2).performClick();
        confirm();
        waitFor(() -> trips(tf.items).size() == 1);
        assertEquals(keep.id, trips(tf.items).get(0).id);
        assertTrue(asked("api/member/trip/batchDelTrip", "idList=" + gone.id, 0));
    }

    @Test
    public void visibilityFromTopIcon1HidesAnOpenTrip() throws Exception {
        signIn("13800001008");
        CareTripBean trip = newTrip("公开的", null);
        TripFragment tf = openTripTab();
        assertEquals(1, trips(tf.items).get(0).isOpen);
        tripCell(tf, trip.id).performLongClick();
        top(1).performClick();
        assertEquals("是否隐藏选择轨迹", latestConfirm().binding.contentText.getText().toString());
        confirm();
        waitFor(() -> trips(tf.items).size() == 1 && trips(tf.items).get(0).isOpen == 0);
        assertTrue(asked("api/member/trip/batchUpdateIsOpenTrip", "isOpen=0", 0));
    }

    // ---- a friend's trips

    @Test
    public void friendTripsFromTheFriendMenuAreListedAndNotSelectable() throws Exception {
        int friendId = signIn("13800001102");
        newTrip("好友公开", null);
        JsonObject hidden = new JsonObject();
        hidden.addProperty("isOpen", 0);
        newTrip("好友隐藏", hidden);
        int me = signIn("13800001002");
        server.befriend(me, friendId);
        TripFragment tf = openTripTab();
        com.elrinex.zainaer.bean.FriendBean friend = api().queryFriendList().execute().body().data.get(0);
        main.navigateToFriendDetail(friend, false);
        ShadowLooper.idleMainLooper();
        PopupManager.friendMenu.getContentView().findViewById(R.id.button_menu_3).performClick();
        waitFor(() -> tripFragment() != null && tripFragment().currentFriend != null && trips(tripFragment().items).size() == 1);
        assertTrue(asked("api/member/friend/queryFriendsTripList", "friendsId=" + friendId + "&limit=15&page=1", 0));
        assertEquals("好友公开", trips(tf.items).get(0).tripName);
        View cell = tripCell(tf, trips(tf.items).get(0).id);
        assertFalse(cell.performLongClick());
        assertTrue(tf.selectedTrips.isEmpty());
    }

    @Test
    public void friendTripsAfterAnOwnListWithMorePagesStartAtPage1() throws Exception {
        int friendId = signIn("13800001122");
        newTrip("好友的", null);
        int me = signIn("13800001022");
        for (int i = 1; i <= 16; i++) newTrip("行程" + i, null);
        server.befriend(me, friendId);
        TripFragment tf = openTripTab();
        com.elrinex.zainaer.bean.FriendBean friend = api().queryFriendList().execute().body().data.get(0);
        int from = server.requests().size();
        main.navigateToFriendDetail(friend, false);
        ShadowLooper.idleMainLooper();
        PopupManager.friendMenu.getContentView().findViewById(R.id.button_menu_3).performClick();
        waitFor(() -> asked("api/member/friend/queryFriendsTripList", "friendsId=" + friendId, from));
        assertTrue(asked("api/member/friend/queryFriendsTripList", "friendsId=" + friendId + "&limit=15&page=1", from));
        waitFor(() -> trips(tf.items).size() == 1);
        assertEquals("好友的", trips(tf.items).get(0).tripName);
        assertEquals(10001, tf.items.get(0).type);
    }

    // ---- start, end, pause

    @Test
    public void startAndEndWithTheLastFixSwitchRecordingThroughTheHomeConfig() throws Exception {
        signIn("13800001005");
        CareTripBean trip = newTrip("出发", null);
        TripFragment tf = openTripTab();
        fix(30.52, 114.31);
        tripCell(tf, trip.id).performClick();
        assertEquals("开启该轨迹请点击确认按钮", latestConfirm().binding.contentText.getText().toString());
        int from = server.requests().size();
        confirm();
        waitFor(() -> ToDoingApplication.getInstance().isTripActive());
        assertTrue(asked("api/member/trip/openCareTrip", "gps=12&id=" + trip.id + "&startLatitude=30.52&startLongitude=114.31", from));
        assertEquals(trip.id, ToDoingApplication.getInstance().getCareTripId());
        waitFor(() -> tf.activeTrip != null);

        tripCell(tf, trip.id).performLongClick();
        top(2).performClick();
        assertEquals("结束该轨迹请点击确认按钮", latestConfirm().binding.contentText.getText().toString());
        confirm();
        waitFor(() -> !ToDoingApplication.getInstance().isTripActive());
        assertTrue(asked("api/member/trip/endCareTrip", "id=" + trip.id + "&endLatitude=30.52", from));
        waitFor(() -> trips(tf.items).get(0).status == 2);
    }

    @Test
    public void startIsRefusedWithoutAValidLastLocation() throws Exception {
        signIn("13800001015");
        CareTripBean trip = newTrip("没定位", null);
        TripFragment tf = openTripTab();
        int from = server.requests().size();
        tripCell(tf, trip.id).performClick();
        confirm();
        ShadowLooper.idleMainLooper();
        assertEquals("未能获取到定位信息，不能开启轨迹！", ShadowToast.getTextOfLatestToast());
        fix(0, 0);
        tripCell(tf, trip.id).performClick();
        confirm();
        ShadowLooper.idleMainLooper();
        assertEquals("定位信息无效，不能开启轨迹！", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("api/member/trip/openCareTrip", null, from));
    }

    @Test
    public void pauseAndResumeFromTopIcon3FollowTheSuspendFlag() throws Exception {
        signIn("13800001006");
        CareTripBean trip = newTrip("暂停", null);
        api().openCareTrip(9, trip.id, 30.5, 114.3).execute();
        TripFragment tf = openTripTab();
        CareTripBean shown = trips(tf.items).get(0);
        tripCell(tf, trip.id).performLongClick();
        top(3).performClick();
        assertEquals("是否暂停当前轨迹", latestConfirm().binding.contentText.getText().toString());
        int from = server.requests().size();
        confirm();
        waitFor(() -> shown.suspend);
        assertTrue(asked("api/member/trip/editTripSuspend", "id=" + trip.id, from));
        waitFor(() -> asked("api/member/config/getHomeConfig", null, from));
        tripCell(tf, trip.id).performLongClick();
        top(3).performClick();
        assertEquals("是否继续当前轨迹", latestConfirm().binding.contentText.getText().toString());
        confirm();
        waitFor(() -> !shown.suspend);
    }

    // ---- folders

    @Test
    public void folderCreatedFromTheNewTile() throws Exception {
        signIn("13800001011");
        TripFragment tf = openTripTab();
        main.mNaviTop3.performClick();
        assertEquals(1, tf.mRecyclerView.datas.size());
        assertEquals("新建分类", tf.mRecyclerView.datas.get(0).data);
        cell(tf, 0).performClick();
        NewFolderActivity add = started(NewFolderActivity.class);
        add.mInputTxt.setText("徒步");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("[\"徒步\"]", PrefsStore.getString2("folderList", null));
        assertTrue(add.isFinishing());
        assertEquals(2, tf.mRecyclerView.datas.size());
        assertEquals("徒步", tf.mRecyclerView.datas.get(1).data);
    }

    @Test
    public void folderNamesRefuseTheNewTileNameCommasAndDuplicates() throws Exception {
        signIn("13800001016");
        PrefsStore.put("folderList", "[\"徒步\"]");
        TripFragment tf = openTripTab();
        main.mNaviTop3.performClick();
        cell(tf, 0).performClick();
        NewFolderActivity add = started(NewFolderActivity.class);
        String[][] refused = {{"新建分类", "不能使用该名称！"}, {"山,水", "分类名称不能包含逗号！"}, {"徒步", "不能新建重复的分类！"}, {"  ", "文件名不能为空！"}};
        for (String[] name : refused) {
            add.mInputTxt.setText(name[0]);
            add.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isFinishing());
        assertEquals("[\"徒步\"]", PrefsStore.getString2("folderList", null));
    }

    @Test
    public void tripsPlacedIntoAFolderShowWhenItOpens() throws Exception {
        signIn("13800001012");
        PrefsStore.put("folderList", "[\"徒步\"]");
        CareTripBean trip = newTrip("山路", null);
        newTrip("不放", null);
        TripFragment tf = openTripTab();
        tripCell(tf, trip.id).performLongClick();
        bottom(3).performClick();
        assertTrue(tf.selectMode);
        cell(tf, 1).performClick();
        assertEquals("徒步", tf.targetFolder);
        PopupManager.blankBottom.getContentView().performClick();
        waitFor(() -> asked("api/member/trip/updateTripFolder", "folder=%E5%BE%92%E6%AD%A5&idList=" + trip.id, 0) || asked("api/member/trip/updateTripFolder", "folder=徒步&idList=" + trip.id, 0));
        waitFor(() -> trips(tf.folderTripItems).size() == 1);
        assertEquals(trip.id, trips(tf.folderTripItems).get(0).id);

        // back to the folders, back out of place mode: outside it a folder tap opens the folder
        PopupManager.topTipMenu.getContentView().findViewById(R.id.topmunu_back).performClick();
        assertNull(tf.targetFolder);
        PopupManager.topTipMenu.getContentView().findViewById(R.id.topmunu_back).performClick();
        assertFalse(tf.selectMode);
        main.mNaviTop3.performClick();
        tf.folderTripItems.clear();
        int from = server.requests().size();
        cell(tf, 1).performClick();
        assertTrue(tf.inFolder);
        waitFor(() -> trips(tf.mRecyclerView.datas).size() == 1);
        assertTrue(asked("api/member/trip/getFolderCareTripList", null, from));
        assertEquals(trip.id, trips(tf.mRecyclerView.datas).get(0).id);
    }

    @Test
    public void folderRenamedHiddenOrOpenedAndDeleted() throws Exception {
        signIn("13800001013");
        PrefsStore.put("folderList", "[\"徒步\",\"骑行\"]");
        CareTripBean trip = newTrip("山路", null);
        api().updateTripFolder("徒步", java.util.Arrays.asList(trip.id)).execute();
        TripFragment tf = openTripTab();
        main.mNaviTop3.performClick();

        cell(tf, 1).performLongClick();
        assertEquals(java.util.Arrays.asList("徒步"), tf.selectedFolders);
        top(2).performClick();
        NewFolderActivity rename = started(NewFolderActivity.class);
        assertEquals("徒步", rename.mInputTxt.getText().toString());
        rename.mInputTxt.setText("登山");
        rename.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "[\"登山\",\"骑行\"]".equals(PrefsStore.getString2("folderList", null)));
        assertEquals("登山", api().getFolderCareTripList("登山").execute().body().data.get(0).folder);
        waitFor(() -> "登山".equals(tf.mRecyclerView.datas.get(1).data));

        cell(tf, 1).performLongClick();
        top(1).performClick();
        assertEquals("是否公开选择轨迹分类", latestConfirm().binding.contentText.getText().toString());
        int from = server.requests().size();
        confirm();
        waitFor(() -> PrefsStore.getInt2("登山", -1) == 1);
        assertTrue(asked("api/member/trip/updateTripFolderIsOpen", "isOpen=1", from));

        cell(tf, 2).performLongClick();
        PopupManager.blankBottom.getContentView().performClick();
        confirm();
        assertEquals("[\"登山\"]", PrefsStore.getString2("folderList", null));
        assertEquals(2, tf.mRecyclerView.datas.size());
    }

    @Test
    public void folderRenameRefusesTheNewTileNameCommasAndDuplicates() throws Exception {
        signIn("13800001020");
        PrefsStore.put("folderList", "[\"徒步\",\"骑行\"]");
        TripFragment tf = openTripTab();
        main.mNaviTop3.performClick();
        cell(tf, 1).performLongClick();
        top(2).performClick();
        NewFolderActivity rename = started(NewFolderActivity.class);
        int from = server.requests().size();
        String[][] refused = {{"新建分类", "不能使用该名称！"}, {"山,水", "分类名称不能包含逗号！"}, {"骑行", "不能新建重复的分类！"}};
        for (String[] name : refused) {
            rename.mInputTxt.setText(name[0]);
            rename.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(asked("api/member/trip/updateTripFolderName", null, from));
        assertFalse(rename.isFinishing());
        assertEquals("[\"徒步\",\"骑行\"]", PrefsStore.getString2("folderList", null));
    }

    // ---- trip detail on the map

    @Test
    public void tappedTripIsDrawnOnTheMapWithItsMarksSignsAndTitle() throws Exception {
        signIn("13800001017");
        CareTripBean trip = newTrip("走过的", null);
        track(trip.id, 30.50, 114.30, 30.51, 114.31, 30.52, 114.33);
        com.elrinex.zainaer.bean.CareMarkBean mark = new com.elrinex.zainaer.bean.CareMarkBean();
        mark.tripId = trip.id;
        mark.latitude = 30.51;
        mark.longitude = 114.31;
        mark.recordsType = 4;
        mark.textInfo = "桥";
        api().saveCareMark(mark).execute();
        JsonObject sign = new JsonObject();
        sign.addProperty("name", "岔路");
        sign.addProperty("latitude", 30.52);
        sign.addProperty("longitude", 114.32);
        sign.addProperty("tripId", trip.id);
        api().saveCareTripSignpost(sign).execute();
        api().endTrip(9, trip.id, 30.52, 114.33).execute();
        CareTripBean single = newTrip("一个点", null);
        track(single.id, 30.6, 114.4);
        api().endTrip(9, single.id, 30.6, 114.4).execute();
        CareTripBean fresh = newTrip("刚开始", null);
        api().openCareTrip(9, fresh.id, 30.7, 114.5).execute();
        TripFragment tf = openTripTab();
        fix(30.7, 114.5);
        assertEquals(3, ((com.elrinex.zainaer.custom.TripCanvasView) tripCell(tf, trip.id).findViewById(R.id.item_tripimg)).element.points.size());

        int from = server.requests().size();
        tripCell(tf, trip.id).performClick();
        waitFor(() -> main.getBMapFragment() != null);
        com.elrinex.zainaer.ui.bmap.BMapFragment map = main.getBMapFragment();
        waitFor(() -> asked("api/member/trip/tripDetailList", "id=" + trip.id, from) && map.tripState.roadSigns != null);
        assertEquals(trip.id, map.tripState.trip.id);
        assertNotNull(map.tripState.traceOverlay);
        assertNull(map.startDot);
        assertEquals(3, map.tripState.positions.size());
        assertEquals("桥", ((com.elrinex.zainaer.bean.CareMarkBean) map.tripState.markers.get(0)).textInfo);
        assertEquals("岔路", map.tripState.roadSigns.get(0).name);
        assertTrue(PopupManager.tripDetailTitle.isShowing());

        // under two points: a start dot, none for a trip with no point yet
        for (CareTripBean t : new CareTripBean[]{single, fresh}) {
            main.mBv.setSelectedItemId(R.id.navigation_trip);
            ShadowLooper.idleMainLooper();
            tripCell(tf, t.id).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(t.id, map.tripState.trip.id);
            assertNull(map.tripState.traceOverlay);
            assertEquals(t == single, map.startDot != null);
        }
    }

    @Test
    public void hundredDayTripShowsAllItsDaysInTheDetailTitle() throws Exception {
        signIn("13800001021");
        PrefsStore.put(TripFragment.myTripListKey, "{\"pager\":{\"currentPage\":1,\"totalPage\":1},\"dataList\":[{\"id\":1,\"tripName\":\"长途\","
                + "\"status\":2,\"startTime\":\"2024-05-01 00:00:00\",\"endTime\":\"2024-08-09 00:00:00\"}]}");
        ApiClient.BASE_URL = "http://127.0.0.1:9/";     // the cached first page, with no answer coming
        TripFragment tf = openTripTab();
        tripCell(tf, 1).performClick();
        waitFor(() -> PopupManager.tripDetailTitle != null);
        assertEquals("100:00:00:00", ((android.widget.TextView) PopupManager.tripDetailTitle.getContentView().findViewById(R.id.top_title_time)).getText().toString());
    }

    @Test
    public void runningTripOnTheMapKeepsExtendingFromNewFixes() throws Exception {
        signIn("13800001018");
        CareTripBean trip = newTrip("进行中", null);
        track(trip.id, 30.50, 114.30, 30.51, 114.31);
        TripFragment tf = openTripTab();
        fix(30.515, 114.315);
        tripCell(tf, trip.id).performClick();
        waitFor(() -> main.getBMapFragment() != null);
        com.elrinex.zainaer.ui.bmap.BMapFragment map = main.getBMapFragment();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> map.tripState.pending && map.tripState.needRefresh);
        fix(30.53, 114.33);
        ShadowLooper.idleMainLooper();
        List<com.baidu.mapapi.model.LatLng> line = map.tripState.positions;
        assertEquals(30.53, line.get(line.size() - 1).latitude, 1e-9);
        assertNotNull(map.tripState.endOverlay);
    }

    @Test
    public void friendTripFromAChatCardLoadsThatTrip() throws Exception {
        int friendId = signIn("13800001119");
        CareTripBean trip = newTrip("分享的", null);
        track(trip.id, 31.20, 121.40, 31.21, 121.41);
        int me = signIn("13800001019");
        server.befriend(me, friendId);
        start();
        main.mBv.setSelectedItemId(R.id.navigation_friend);
        com.elrinex.zainaer.ui.bmap.BMapFragment map = main.getBMapFragment();
        waitFor(() -> map.friendState != null && map.friendState.friends != null && !map.friendState.friends.isEmpty());
        int from = server.requests().size();
        app.map.EventMessage card = new app.map.EventMessage("show_friend_trip_by_chat");
        card.setIndex(friendId);
        card.setTotal(trip.id);
        org.greenrobot.eventbus.EventBus.getDefault().post(card);
        waitFor(() -> map.tripState != null && map.tripState.trip != null);
        assertTrue(asked("api/member/friend/queryFriendsTripDetail", "friendsId=" + friendId + "&tripId=" + trip.id, from));
        assertEquals(trip.id, map.tripState.trip.id);
        assertEquals("分享的", map.tripState.trip.tripName);
        assertNotNull(map.tripState.traceOverlay);
    }

    // ---- helpers

    private <T extends android.app.Activity> T started(Class<T> type) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View bottom(int item) {
        int[] ids = {R.id.button_menu_1, R.id.button_menu_2, R.id.button_menu_3, R.id.button_menu_4};
        return PopupManager.bottomMenu.getContentView().findViewById(ids[item - 1]);
    }

    private static View top(int icon) {
        int[] ids = {R.id.topmunu_btn_1, R.id.topmunu_btn_2, R.id.topmunu_btn_3};
        return PopupManager.topMenu.getContentView().findViewById(ids[icon - 1]);
    }

    private static ConfirmDialog latestConfirm() {
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        latestConfirm().binding.confirmText.performClick();
    }

    private static void fix(double lat, double lon) {
        BDLocation fix = new BDLocation();
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setSatelliteNumber(12);
        fix.setLocType(61);
        LocationClient.deliver(fix);
        ShadowLooper.idleMainLooper();
    }

    /** Starts the trip on the backend and gives it the positions (lat, lon pairs) the app would upload. */
    private static void track(int tripId, double... latLon) throws Exception {
        api().openCareTrip(9, tripId, latLon[0], latLon[1]).execute();
        JsonArray list = new JsonArray();
        for (int i = 0; i < latLon.length; i += 2) {
            JsonObject p = new JsonObject();
            p.addProperty("gps", 9);
            p.addProperty("latitude", latLon[i]);
            p.addProperty("longitude", latLon[i + 1]);
            p.addProperty("tripId", tripId);
            list.add(p);
        }
        JsonObject body = new JsonObject();
        body.add("dtoList", list);
        api().batchUploadPositioning(body).execute();
    }

    private static ApiService.MemberApi api() {
        return ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class);
    }

    private static CareTripBean newTrip(String name, JsonObject extra) throws Exception {
        JsonObject t = extra == null ? new JsonObject() : extra;
        t.addProperty("tripName", name);
        return api().saveCareTrip(t).execute().body().data;
    }

    /** MainActivity as the app opens it after the welcome screen (which initialises the map SDK). */
    private void start() {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private TripFragment openTripTab() throws Exception {
        start();
        main.mBv.setSelectedItemId(R.id.navigation_trip);
        waitFor(() -> tripFragment() != null && tripFragment().items.size() > 0);
        return tripFragment();
    }

    private TripFragment tripFragment() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.forground_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof TripFragment && f.isResumed()) return (TripFragment) f;
        }
        return null;
    }

    private static List<CareTripBean> trips(List<TrackItem> items) {
        List<CareTripBean> list = new java.util.ArrayList<>();
        for (TrackItem item : items) if (item.data instanceof CareTripBean) list.add((CareTripBean) item.data);
        return list;
    }

    /** The grid cell the app binds for the row at position (its GridAdapter, as the grid shows it). */
    private static View cell(TripFragment tf, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder shown = tf.mRecyclerView.gridView.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        GridAdapter a = tf.mRecyclerView.adapter;
        GridAdapter.Holder h = a.createViewHolder(tf.mRecyclerView.gridView, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static int row(TripFragment tf, Predicate<TrackItem> which) {
        List<TrackItem> shown = tf.mRecyclerView.datas;
        for (int i = 0; i < shown.size(); i++) if (which.test(shown.get(i))) return i;
        throw new AssertionError("no such row");
    }

    private static View tripCell(TripFragment tf, int tripId) {
        return cell(tf, row(tf, it -> it.data instanceof CareTripBean && ((CareTripBean) it.data).id == tripId));
    }

    private static boolean asked(String path, String query, int from) {
        for (BackendServer.Received r : server.requests().subList(from, server.requests().size())) {
            if (r.path().endsWith(path) && (query == null || (r.query() != null && r.query().contains(query)))) return true;
        }
        return false;
    }
}
