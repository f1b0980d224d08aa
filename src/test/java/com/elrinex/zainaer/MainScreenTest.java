package com.elrinex.zainaer;

import static com.elrinex.zainaer.MapTabTest.click;
import static com.elrinex.zainaer.MapTabTest.last;
import static com.elrinex.zainaer.MapTabTest.mainIntent;
import static com.elrinex.zainaer.MapTabTest.openMain;
import static com.elrinex.zainaer.MapTabTest.phone;
import static com.elrinex.zainaer.MapTabTest.requests;
import static com.elrinex.zainaer.MapTabTest.serverMark;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.service.BackService;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.NewFriendActivity;
import com.elrinex.zainaer.ui.activity.NewTripActivity;
import com.elrinex.zainaer.ui.activity.SettingActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.ui.bmap.CareMarkOverlay;
import com.elrinex.zainaer.ui.bmap.DefaultMapController;
import com.elrinex.zainaer.ui.bmap.FriendListController;
import com.elrinex.zainaer.ui.browse.BrowseNewFragment;
import com.elrinex.zainaer.ui.browse.CreateFolderFragment;
import com.elrinex.zainaer.ui.record.RecordFragment;
import com.elrinex.zainaer.ui.trip.TripFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

import app.care.AppConstants;
import app.care.PrefsStore;
import app.map.MapEvent;
import app.popup.FriendVisibilityPopup;
import app.popup2.ProgressHelper;

/** MainActivity's own jobs: tabs and top bar, focusing a marker, the membership reminder, self-update, home config. */
public class MainScreenTest extends AppTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void reset() {
        MapTabTest.reset();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        server.setVersion(0, null);
    }

    MainActivity start(Intent intent) throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        controller = openMain(intent);
        return controller.get();
    }

    static void tab(MainActivity main, int id) {
        main.mBv.setSelectedItemId(id);
        ShadowLooper.idleMainLooper();
    }

    static String started(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The bottom navigation switches destinations and tells them what to show. */
    @Test
    public void bottomNavigationSwitchesTheTabs() throws Exception {
        signIn(phone());
        MainActivity main = start(mainIntent());
        tab(main, R.id.navigation_trip);
        assertTrue(main.getPrimaryFragment() instanceof TripFragment);
        assertEquals(1, main.currentTab);
        waitFor(() -> requests("getTripList") + requests("getTripListNew") > 0);

        tab(main, R.id.navigation_friend);
        BMapFragment map = main.getBMapFragment();
        assertTrue(map.currState instanceof FriendListController);
        waitFor(() -> requests("queryFriendList") > 0);

        tab(main, R.id.navigation_record);
        assertEquals(500, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(main.getPrimaryFragment() instanceof BMapFragment);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab(main, R.id.navigation_record);
        assertTrue(main.getPrimaryFragment() instanceof RecordFragment);
        assertEquals(View.GONE, main.mNaviTopLay.getVisibility());

        int marks = requests("queryMyMarkList");
        tab(main, R.id.navigation_marker);
        assertTrue(main.getPrimaryFragment() instanceof BMapFragment);
        assertTrue(map.currState instanceof CareMarkOverlay);
        assertEquals(View.VISIBLE, main.mNaviTopLay.getVisibility());
        assertEquals(marks, requests("queryMyMarkList")); // loaded marks are shown again, not fetched
    }

    /** The four top buttons do what the current tab gives them. */
    @Test
    public void topButtonsDoWhatTheTabGivesThem() throws Exception {
        signIn(phone());
        MainActivity main = start(mainIntent());
        click(main.mNaviTop1);
        assertTrue(main.getPrimaryFragment() instanceof BrowseNewFragment);
        tab(main, R.id.navigation_marker);
        click(main.mNaviTop3);
        assertTrue(main.getPrimaryFragment() instanceof CreateFolderFragment);
        tab(main, R.id.navigation_marker);
        click(main.mNaviTop4);
        assertEquals(SettingActivity.class.getName(), started(main));

        tab(main, R.id.navigation_trip);
        TripFragment trips = (TripFragment) main.getPrimaryFragment();
        click(main.mNaviTop1);
        assertEquals(NewTripActivity.class.getName(), started(main));
        click(main.mNaviTop4);
        assertEquals(View.VISIBLE, trips.mColorLay.getVisibility());
        click(main.mNaviTop3);
        assertEquals(View.GONE, trips.mColorLay.getVisibility());
        assertEquals("新建分类", trips.folderItems.get(0).data);

        tab(main, R.id.navigation_friend);
        click(main.mNaviTop1);
        assertEquals(NewFriendActivity.class.getName(), started(main));
        waitFor(() -> ToDoingApplication.getInstance().homeConfig != null);
        FriendVisibilityPopup.instance = null;
        click(main.mNaviTop4);
        assertTrue(FriendVisibilityPopup.getInstance().popupWindow.isShowing());
    }

    /** Opened with show_location and an id, the main screen asks the mark's access and centres on it; MapEvent 8 does the same. */
    @Test
    public void aMarkerIsFocusedWhenAccessAllows() throws Exception {
        String other = phone();
        signIn(other);
        int closed = serverMark(30.5, 114.3, 4);
        signIn(phone());
        int mine = serverMark(31.2, 121.4, 4);

        MainActivity main = start(mainIntent().putExtra("show_location", true).putExtra("id", mine));
        BMapFragment map = main.getBMapFragment();
        waitFor(() -> map.currState instanceof DefaultMapController);
        assertEquals("id=" + mine, last("queryMarkDetailsAndFriendsAuth").query());
        LatLng at = map.baiduMap.getMapStatus().target;
        assertEquals(31.2, at.latitude, 1e-6);
        assertEquals(121.4, at.longitude, 1e-6);
        waitFor(() -> MapTabTest.markerOf(map, mine) != null);

        // another member's closed mark: friendsAuth 0, the marker tab shows the own marks, no jump
        controller.newIntent(new Intent(main, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("show_location", true).putExtra("id", closed));
        waitFor(() -> requests("queryMarkDetailsAndFriendsAuth") == 2);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(map.currState instanceof CareMarkOverlay);
        assertNull(MapTabTest.markerOf(map, closed));

        MapEvent event = new MapEvent(8);
        CareMarkBean mark = new CareMarkBean();
        mark.id = mine;
        mark.latitude = 31.25;
        mark.longitude = 121.45;
        mark.recordsType = 4;
        event.marker = mark;
        EventBus.getDefault().post(event);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(31.25, map.baiduMap.getMapStatus().target.latitude, 1e-6);
    }

    /** 1-3 member days left shows the VIP reminder with the days; 0 shows nothing. */
    @Test
    public void membershipReminderShowsOnlyInTheLastDays() throws Exception {
        signIn(phone());
        MainActivity main = start(mainIntent());
        waitFor(() -> requests("queryMemberStatistics") == 1);
        ShadowLooper.idleMainLooper();
        assertFalse(main.vipDialog.isShowing());

        int me = signIn(phone());
        server.setMemberVip(me, 2);
        MainActivity again = start(mainIntent());
        waitFor(() -> again.vipDialog.isShowing());
        assertEquals(again.getString(R.string.vip_least_day, 2), again.vipDialog.binding.tvContent.getText().toString());
    }

    /** A newer version offers the update and downloads it with progress; otherwise BackService or the access dialog. */
    @Test
    public void newerVersionIsDownloadedElseTheBackServiceStarts() throws Exception {
        signIn(phone());
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = start(mainIntent());
        waitFor(() -> {
            for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
                if (BackService.class.getName().equals(i.getComponent().getClassName())) return true;
            return false;
        });

        ShadowSettings.setCanDrawOverlays(false);
        main = start(mainIntent());
        MainActivity noOverlay = main;
        waitFor(() -> noOverlay.accessDialog != null && noOverlay.accessDialog.isShowing());

        new File(AppConstants.ROOT_DIR).mkdirs();
        server.setVersion(main.versionCode + 1, new byte[200_000]);
        MainActivity update = start(mainIntent());
        waitFor(() -> update.updateDialog.isShowing());
        click(update.updateDialog.binding.confirmText);
        waitFor(() -> requests("app-" + (update.versionCode + 1) + ".apk") == 1);
        waitFor(() -> "100%".equals(ProgressHelper.progressText.getText().toString()));
    }

    /** The home config answer (running trip, member config) is stored, and MapEvent 3 refreshes it. */
    @Test
    public void homeConfigIsStoredAndRefreshed() throws Exception {
        signIn(phone());
        JsonObject t = new JsonObject();
        t.addProperty("tripName", "环湖");
        int trip = MapTabTest.api().saveCareTrip(t).execute().body().data.id;
        MapTabTest.api().openCareTrip(20, trip, 30.1, 120.1).execute();
        start(mainIntent());
        waitFor(() -> ToDoingApplication.getInstance().homeConfig != null);
        assertEquals(trip, ToDoingApplication.getInstance().getHomeConfig().careTrip.id);
        assertEquals(1, ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.markFlag);
        assertTrue(PrefsStore.getString2("homeConfigData", "").contains("环湖"));

        MapTabTest.api().endTrip(20, trip, 30.2, 120.2).execute();
        EventBus.getDefault().post(new MapEvent(3));
        waitFor(() -> ToDoingApplication.getInstance().homeConfig.careTrip == null);
        assertFalse(PrefsStore.getString2("homeConfigData", "").contains("环湖"));
    }
}
