package com.elrinex.zainaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.NewFriendActivity;
import com.elrinex.zainaer.ui.activity.QueryFriendNameCardActivity;
import com.elrinex.zainaer.ui.activity.VipActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.elrinex.zainaer.util.BMapUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.care.DensityUtil;
import app.care.InstanceHolder;
import app.popup.FriendSettingsPopup;
import app.popup.FriendVisibilityPopup;
import app.popup.PopupManager;
import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** On a phone-sized screen: the friend list keeps 415dp under the friends it fits on the map. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FriendsTest extends AppTest {
    static final String PASSWORD = DensityUtil.encodePassword("secret1");

    /** Each test starts with an empty in-process IM server (its state would outlive the test otherwise). */
    @Before
    public void emptyImServer() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(NIMClient.class, "SERVICES")).clear();
    }

    /** Registers another member and returns its id. */
    static int member(String phone, String nick) {
        return server.addMember(phone, PASSWORD, nick);
    }

    /** Calls the backend as another member (what that member's own app would send); json != null posts it. */
    static JsonObject as(String phone, String pathAndQuery, String json) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String login = http.newCall(new Request.Builder().url(server.url() + "api/member/login?password=" + PASSWORD + "&phone=" + phone).build())
                .execute().body().string();
        String token = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        Request.Builder call = new Request.Builder().url(server.url() + pathAndQuery).header("Authorization", token);
        if (json != null) call.post(RequestBody.create(json, MediaType.get("application/json")));
        JsonObject answer = JsonParser.parseString(http.newCall(call.build()).execute().body().string()).getAsJsonObject();
        assertTrue(answer.toString(), answer.get("isSuccess").getAsBoolean());
        return answer;
    }

    static JsonObject as(String phone, String pathAndQuery) throws Exception {
        return as(phone, pathAndQuery, null);
    }

    static long count(String path) {
        return server.requests().stream().filter(r -> r.path().endsWith(path)).count();
    }

    static long count(String path, String query) {
        return server.requests().stream().filter(r -> r.path().endsWith(path) && String.valueOf(r.query()).contains(query)).count();
    }

    static BackendServer.Received last(String path) {
        BackendServer.Received found = null;
        for (BackendServer.Received r : server.requests()) if (r.path().endsWith(path)) found = r;
        return found;
    }

    /** Screens a test opened: destroyed after it (as leaving them does), so none hears a later test's events. */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : OPENED) screen.pause().stop().destroy();
        OPENED.clear();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static MainActivity startMain() throws Exception {
        BMapUtil.initMapSdk(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor(() -> main.getBMapFragment() != null);
        return main;
    }

    /** Opens the friend tab and waits until the friend list and the requests have come. */
    static BMapFragment friendTab(MainActivity main) throws Exception {
        long before = count("queryFriendsApplyList");
        main.mBv.setSelectedItemId(R.id.navigation_friend);
        BMapFragment map = main.getBMapFragment();
        waitFor(() -> count("queryFriendsApplyList") > before && map.currState == map.friendState);
        return map;
    }

    static Marker marker(BMapFragment map, int friendId) {
        for (Marker m : map.currState.positionMarkers) if (m.getExtraInfo().getInt("id") == friendId) return m;
        return null;
    }

    /** A finger tap on the map at the marker. */
    static void tap(BMapFragment map, Marker m) {
        Point p = map.baiduMap.getProjection().toScreenLocation(m.getPosition());
        long t = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the app's delayed posts of the next ms run. */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The number on the friend tab (null: no badge). */
    static String badge(MainActivity main) {
        ViewGroup item = (BottomNavigationItemView) ((BottomNavigationMenuView) main.mBv.getChildAt(0)).getChildAt(2);
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE && !"好友".contentEquals(((TextView) child).getText())) {
                return text(child);
            }
        }
        return null;
    }

    @Test
    public void friendTabShowsFriendsWhosePositionIsVisibleAndRequests() throws Exception {
        int me = signIn("13800001001");
        int a = member("13800001002", "阿明");
        int b = member("13800001003", "小红");
        int c = member("13800001004", "小刚");
        server.befriend(me, a);
        server.befriend(me, b);
        as("13800001002", "api/member/mark/updateMemberPositioning?latitude=30.25&longitude=120.15");
        as("13800001003", "api/member/mark/updateMemberPositioning?latitude=30.26&longitude=120.16");
        as("13800001003", "api/member/friend/editFriendsPositionFlag?positionFlag=0&friendsId=" + me);
        as("13800001004", "api/member/friend/addFriends?friendId=" + me + "&message=hi");

        BMapFragment map = friendTab(startMain());
        waitFor(() -> marker(map, a) != null && marker(map, b) != null);
        assertTrue(marker(map, a).isVisible());
        assertFalse(marker(map, b).isVisible());
        assertTrue(map.friendState.friends.stream().anyMatch(f -> f.friendId == a));
        waitFor(() -> map.mRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(1, map.mRecyclerView.adapter.getItemCount());
        assertEquals(c, ((FriendBean) map.mRecyclerView.adapter.items.get(0).data).friendId);
    }

    @Test
    public void requestRowsAgreeOrIgnoreAndTheListFollows() throws Exception {
        int me = signIn("13800002001");
        int c = member("13800002002", "小刚");
        int d = member("13800002003", "小丽");
        as("13800002002", "api/member/friend/addFriends?friendId=" + me + "&message=hi");
        as("13800002003", "api/member/friend/addFriends?friendId=" + me + "&message=hi");
        MainActivity main = startMain();
        BMapFragment map = friendTab(main);
        waitFor(() -> map.mRecyclerView.adapter.getItemCount() == 2 && "2".equals(badge(main)));

        int first = ((FriendBean) map.mRecyclerView.adapter.items.get(0).data).friendId;
        row(map.mRecyclerView.gridView, 0).findViewById(R.id.item_btn_agree).performClick();
        waitFor(() -> map.friendState.friendItems.stream().anyMatch(i -> i.type == 10003 && ((FriendBean) i.data).friendId == first)
                && map.mRecyclerView.adapter.getItemCount() == 1);
        assertTrue(last("reviewFriendsApply").query().contains("friendsId=" + first));
        assertTrue(last("reviewFriendsApply").query().contains("result=true"));
        waitFor(() -> "1".equals(badge(main)));

        row(map.mRecyclerView.gridView, 0).findViewById(R.id.item_btn_ignore).performClick();
        waitFor(() -> map.mRecyclerView.getVisibility() == View.GONE && badge(main) == null);
        int second = first == c ? d : c;
        assertTrue(last("reviewFriendsApply").query().contains("friendsId=" + second));
        assertTrue(last("reviewFriendsApply").query().contains("result=false"));
        assertEquals(0, InstanceHolder.getInstance().count);
    }

    @Test
    public void friendDetailShowsMarksAndRefusesEachHiddenLayerWithItsTip() throws Exception {
        int me = signIn("13800003001");
        int a = member("13800003002", "阿明");
        int b = member("13800003003", "小红");
        server.befriend(me, a);
        server.befriend(me, b);
        as("13800003002", "api/member/mark/updateMemberPositioning?latitude=30.25&longitude=120.15");
        as("13800003003", "api/member/mark/updateMemberPositioning?latitude=30.45&longitude=120.45");
        as("13800003002", "api/member/mark/saveCareMark", "{\"latitude\":30.25,\"longitude\":120.15,\"recordsType\":4,\"isOpen\":1,\"name\":\"早餐\"}");
        as("13800003002", "api/member/friend/editFriendsConsumeFlag?consumeFlag=0&friendsId=" + me);
        as("13800003002", "api/member/friend/editFriendsTripFlag?tripFlag=0&friendsId=" + me);
        as("13800003003", "api/member/friend/editFriendsMarkFlag?markFlag=0&friendsId=" + me);
        MainActivity main = startMain();
        BMapFragment map = friendTab(main);
        waitFor(() -> marker(map, a) != null && marker(map, b) != null);

        tap(map, marker(map, a));
        waitFor(() -> map.currState == map.friendDetailState && map.friendDetailState.markers.size() == 1);
        assertEquals(View.GONE, map.blankTipsTV.getVisibility());
        assertEquals("阿明", text(PopupManager.topMenu.getContentView().findViewById(R.id.topmunu_title)));
        PopupManager.friendMenu.getContentView().findViewById(R.id.button_menu_2).performClick();
        waitFor(() -> text(map.blankTipsTV).contains("消费对你不可见"));
        PopupManager.friendMenu.getContentView().findViewById(R.id.button_menu_3).performClick();
        waitFor(() -> text(map.blankTipsTV).contains("轨迹对你不可见"));
        assertEquals(0, count("queryFriendsConsumeList", "friendsId=" + a) + count("queryFriendsTripList", "friendsId=" + a));

        PopupManager.topMenu.getContentView().findViewById(R.id.topmunu_back).performClick();
        waitFor(() -> map.currState == map.friendState && marker(map, b) != null && marker(map, b).isVisible());
        tap(map, marker(map, b));
        waitFor(() -> map.currState == map.friendDetailState && text(map.blankTipsTV).contains("标注对你不可见"));
        assertEquals(0, count("queryFriendsMarkList", "friendsId=" + b));
    }

    @Test
    public void addFriendByPhoneRefusesAnInvalidNumberAndSendsTheRequest() throws Exception {
        signIn("13800004001");
        int f = member("13800004002", "小刚");
        MainActivity main = startMain();
        friendTab(main);
        main.mNaviTop1.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewFriendActivity.class.getName(), next.getComponent().getClassName());
        NewFriendActivity add = open(NewFriendActivity.class, next);
        add.mInputTxt.setText("1380000");
        add.mInputTxt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> "请输入好友手机号码！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count("queryFriendPhone"));

        add.mInputTxt.setText("13800004002");
        later(200);
        waitFor(() -> "小刚".equals(text(add.mNameTxt)));
        long lists = count("queryFriendList");
        add.findViewById(R.id.btn_confirm).performClick();
        waitFor(add::isFinishing);
        assertEquals("friendId=" + f + "&message=申请添加", last("addFriends").query());
        waitFor(() -> count("queryFriendList") > lists);
    }

    @Test
    public void nameCardSendsARequestForTheCardsMemberAndACardWithoutIdSendsNothing() throws Exception {
        signIn("13800005001");
        int f = member("13800005002", "小刚");
        Intent card = new Intent(RuntimeEnvironment.getApplication(), QueryFriendNameCardActivity.class)
                .putExtra("id", f).putExtra("name", "小刚").putExtra("icon", "");
        QueryFriendNameCardActivity screen = open(QueryFriendNameCardActivity.class, card);
        screen.findViewById(R.id.btn_confirm).performClick();
        waitFor(screen::isFinishing);
        assertTrue(last("addFriends").query().startsWith("friendId=" + f + "&"));
        long sent = count("addFriends");

        QueryFriendNameCardActivity blank = open(QueryFriendNameCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), QueryFriendNameCardActivity.class));
        blank.findViewById(R.id.btn_confirm).performClick();
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(sent, count("addFriends"));
        assertFalse(blank.isFinishing());
    }

    /** In a friend's detail opened by flush_friend_detail, closing a mark's strip shows the friend's menu again. */
    @Test
    public void closingTheStripInADetailOpenedByEventShowsTheFriendsMenu() throws Exception {
        int me = signIn("13800003101");
        int a = member("13800003102", "阿明");
        server.befriend(me, a);
        as("13800003102", "api/member/mark/updateMemberPositioning?latitude=30.25&longitude=120.15");
        as("13800003102", "api/member/mark/saveCareMark", "{\"latitude\":30.25,\"longitude\":120.15,\"recordsType\":4,\"isOpen\":1,\"textInfo\":\"早餐\"}");
        MainActivity main = startMain();
        BMapFragment map = friendTab(main);
        waitFor(() -> marker(map, a) != null);
        main.navigateToFriendDetail(map.friendState.friends.stream().filter(f -> f.friendId == a).findFirst().get(), false);
        waitFor(() -> map.currState == map.friendDetailState && map.friendDetailState.markers.size() == 1);
        MapTabTest.touch(map.mapView, MotionEvent.ACTION_DOWN, 100, 100); // the marks are drawn once the map moves
        MapTabTest.touch(map.mapView, MotionEvent.ACTION_MOVE, 160, 140);
        MapTabTest.touch(map.mapView, MotionEvent.ACTION_UP, 160, 140);
        waitFor(() -> MapTabTest.visible(map.currState.carePointMarkers) == 1);

        MapTabTest.tap(map.mapView, MapTabTest.screen(map, 30.25, 120.15));
        assertTrue(map.browsing);
        MapTabTest.tap(map.mapView, new Point(5, map.mapView.getHeight() - 5));
        assertFalse(map.browsing);
        assertEquals("阿明", text(PopupManager.topMenu.getContentView().findViewById(R.id.topmunu_title)));
    }

    /** Befriends a, who shares a position, and opens a's detail from a's marker on the friend tab. */
    static BMapFragment friendDetail(int me, int a, String phoneOfA) throws Exception {
        server.befriend(me, a);
        as(phoneOfA, "api/member/mark/updateMemberPositioning?latitude=30.25&longitude=120.15");
        BMapFragment map = friendTab(startMain());
        waitFor(() -> marker(map, a) != null);
        tap(map, marker(map, a));
        waitFor(() -> map.currState == map.friendDetailState);
        return map;
    }

    /** Opens the friend's settings from the friend detail's top icon once the membership answer is in. */
    static FriendSettingsPopup openSettings(long remaining) throws Exception {
        long equity = count("queryMemberEquity");
        PopupManager.topMenu.getContentView().findViewById(R.id.topmunu_btn_1).performClick();
        FriendSettingsPopup settings = FriendSettingsPopup.getInstance();
        waitFor(() -> count("queryMemberEquity") > equity && settings.memberRemaining == remaining);
        return settings;
    }

    @Test
    public void friendSettingsChangeWhatAFriendSeesUnlessNoCapacityIsLeft() throws Exception {
        int me = signIn("13800006001");
        int a = member("13800006002", "阿明");
        MainActivity main = (MainActivity) friendDetail(me, a, "13800006002").getActivity();

        FriendSettingsPopup settings = openSettings(100L << 20);
        settings.popupWindow.getContentView().findViewById(R.id.pp_mark_lay).performClick();
        waitFor(() -> settings.friend.markFlag == 0);
        assertEquals("markFlag=0&friendsId=" + a, last("editFriendsMarkFlag").query());

        server.setCapacity(me, 0);
        settings.popupWindow.getContentView().findViewById(R.id.blank_lay).performClick();
        openSettings(0).popupWindow.getContentView().findViewById(R.id.pp_position_lay).performClick();
        assertTrue(settings.vipDialog.isShowing());
        assertEquals("开通会员", text(settings.vipDialog.binding.cancelText));
        assertNull(last("editFriendsPositionFlag"));
        settings.vipDialog.binding.cancelText.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        server.setMemberVip(me, 30);
        settings.popupWindow.getContentView().findViewById(R.id.blank_lay).performClick();
        openSettings(-1).popupWindow.getContentView().findViewById(R.id.pp_position_lay).performClick();
        waitFor(() -> last("editFriendsPositionFlag") != null);
        assertEquals("positionFlag=0&friendsId=" + a, last("editFriendsPositionFlag").query());
    }

    @Test
    public void deletingAFriendNeverChattedWithClosesTheSettingsAndItsDialog() throws Exception {
        int me = signIn("13800006101");
        int a = member("13800006102", "阿明");
        friendDetail(me, a, "13800006102");
        FriendSettingsPopup settings = openSettings(100L << 20);
        settings.popupWindow.getContentView().findViewById(R.id.friend_delete).performClick();
        settings.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> settings.popupWindow == null && !settings.deleteDialog.isShowing());
        assertEquals("friendsId=" + a, last("delFriends").query());
    }

    @Test
    public void ownVisibilitySwitchSetsAFlagForAllFriendsUnlessNoCapacityIsLeft() throws Exception {
        int me = signIn("13800007001");
        server.befriend(me, member("13800007002", "阿明"));
        MainActivity main = startMain();
        friendTab(main);
        waitFor(() -> ToDoingApplication.getInstance().getHomeConfig() != null);
        FriendVisibilityPopup popup = FriendVisibilityPopup.getInstance();
        long equity = count("queryMemberEquity");
        main.mNaviTop4.performClick();
        waitFor(() -> count("queryMemberEquity") > equity && popup.remainingCapacity > 0);
        popup.popupWindow.getContentView().findViewById(R.id.pp_position_lay).performClick();
        assertEquals(main.getString(R.string.friend_all_set_position_no), text(popup.confirmDialog.binding.contentText));
        popup.confirmDialog.binding.confirmText.performClick();
        waitFor(() -> ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.positionFlag == 0);
        assertEquals("positionFlag=0", last("setPositionFlag").body());
        assertEquals(0, as("13800007002", "api/member/friend/queryFriendList").getAsJsonArray("data").get(0).getAsJsonObject().get("friendPositionFlag").getAsInt());

        server.setCapacity(me, 0);
        popup.popupWindow.getContentView().findViewById(R.id.blank_lay).performClick();
        long again = count("queryMemberEquity");
        main.mNaviTop4.performClick();
        waitFor(() -> count("queryMemberEquity") > again && popup.remainingCapacity == 0);
        popup.popupWindow.getContentView().findViewById(R.id.pp_mark_lay).performClick();
        assertEquals("开通会员", text(popup.confirmDialog.binding.confirmText));
        popup.confirmDialog.binding.confirmText.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(last("setMarkFlag"));
        assertEquals(1, ToDoingApplication.getInstance().getHomeConfig().careMemberConfigInfo.markFlag);
    }

    @Test
    public void friendTabBadgeCountsUnreadMessagesAndRequestsAndCapsAt99() throws Exception {
        int me = signIn("13800008001");
        int a = member("13800008002", "阿明");
        server.befriend(me, a);
        member("13800008003", "小刚");
        as("13800008003", "api/member/friend/addFriends?friendId=" + me + "&message=hi");
        MainActivity main = startMain();
        friendTab(main);
        waitFor(() -> "1".equals(badge(main)));
        MsgService im = NIMClient.getService(MsgService.class);
        im.receive(String.valueOf(a), MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "在吗"));
        waitFor(() -> "2".equals(badge(main)));
        for (int i = 0; i < 99; i++) im.receive(String.valueOf(a), MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, "消息" + i));
        waitFor(() -> "99+".equals(badge(main)));
    }
}
