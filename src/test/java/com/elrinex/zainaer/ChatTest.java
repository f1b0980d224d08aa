package com.elrinex.zainaer;

import static com.elrinex.zainaer.FriendsTest.as;
import static com.elrinex.zainaer.FriendsTest.count;
import static com.elrinex.zainaer.FriendsTest.friendTab;
import static com.elrinex.zainaer.FriendsTest.last;
import static com.elrinex.zainaer.FriendsTest.later;
import static com.elrinex.zainaer.FriendsTest.member;
import static com.elrinex.zainaer.FriendsTest.row;
import static com.elrinex.zainaer.FriendsTest.startMain;
import static com.elrinex.zainaer.FriendsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.custom.msg.TripMessage;
import com.elrinex.zainaer.ui.activity.ChatActivity;
import com.elrinex.zainaer.ui.activity.ContactActivity;
import com.elrinex.zainaer.ui.activity.EditNameActivity;
import com.elrinex.zainaer.ui.activity.MainActivity;
import com.elrinex.zainaer.ui.activity.QueryFriendNameCardActivity;
import com.elrinex.zainaer.ui.bmap.BMapFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.normal.page.ConversationFragment;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import app.chat.holder.NameCardViewHolder;
import app.popup.FriendSettingsPopup;

@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChatTest extends AppTest {
    MainActivity main;
    BMapFragment map;

    @After
    public void closeScreens() {
        new FriendsTest().closeScreens();
    }

    @Before
    public void emptyImServer() {
        new FriendsTest().emptyImServer();
    }

    /** A member the IM server knows by name, befriended with me. */
    static int friend(int me, String phone, String nick) {
        int f = member(phone, nick);
        server.befriend(me, f);
        UserInfoProvider.saveUserInfo(new UserInfo(String.valueOf(f), nick, ""));
        return f;
    }

    static void receive(int from, int me, String text) {
        NIMClient.getService(MsgService.class).receive(String.valueOf(from),
                MessageBuilder.createTextMessage(String.valueOf(me), SessionTypeEnum.P2P, text));
    }

    /** Opens the friend tab, lets the messages come, returns the conversation list once it shows n conversations. */
    RecyclerView conversations(int n, Runnable messages) throws Exception {
        main = startMain();
        map = friendTab(main);
        messages.run();
        waitFor(() -> map.getChildFragmentManager().findFragmentById(R.id.conversation_container) != null);
        ConversationFragment list = (ConversationFragment) map.getChildFragmentManager().findFragmentById(R.id.conversation_container);
        waitFor(() -> list.getConversationView() != null && ((RecyclerView) list.getConversationView()).getAdapter().getItemCount() == n);
        return (RecyclerView) list.getConversationView();
    }

    /** Taps the conversation; the chat page is created only after the 200 ms hand-off was posted. */
    ChatActivity openChat(RecyclerView conversations, int position) throws Exception {
        row(conversations, position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        later(300);
        ChatActivity chat = FriendsTest.open(ChatActivity.class, next);
        later(10);
        waitFor(() -> chat.getSupportFragmentManager().findFragmentById(R.id.chat_container) != null);
        return chat;
    }

    /** The name a conversation row shows. */
    static String title(View row) {
        return text(((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0));
    }

    static ChatView chatView(ChatActivity chat) {
        return ((ChatP2PFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container)).chatView;
    }

    static RecyclerView messages(ChatActivity chat) {
        return (RecyclerView) chatView(chat).getChildAt(1);
    }

    @Test
    public void conversationOpensTheChatWithThatFriendWhichSendsAndShowsMessages() throws Exception {
        int me = signIn("13800011001");
        int a = friend(me, "13800011002", "阿明");
        ChatActivity chat = openChat(conversations(1, () -> receive(a, me, "晚上吃什么")), 0);
        assertEquals(a, chat.friend.friendId);
        assertEquals("阿明", text(chatView(chat).getTitleBar().getTitleTextView()));
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 1);

        chatView(chat).getBottomInputLayout().getViewBinding().chatMessageInputEt.setText("七点见");
        ViewGroup bar = chatView(chat).getBottomInputLayout().getViewBinding().chatMessageInputRightContainer;
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 2);
        List<IMMessage> sent = NIMClient.getService(MsgService.class).queryMessageList(String.valueOf(a), SessionTypeEnum.P2P);
        assertEquals("七点见", sent.get(1).getContent());
        assertEquals(String.valueOf(me), sent.get(1).getFromAccount());

        long lists = count("queryFriendList");
        later(50);
        chatView(chat).getTitleBar().getBackImageView().performClick();
        assertTrue(chat.isFinishing());
        waitFor(() -> count("queryFriendList") > lists);
    }

    @Test
    public void avatarTapCentresOnTheFriendOrTellsThatThePositionIsHidden() throws Exception {
        int me = signIn("13800012001");
        int a = friend(me, "13800012002", "阿明");
        int b = friend(me, "13800012003", "小红");
        as("13800012002", "api/member/mark/updateMemberPositioning?latitude=30.25&longitude=120.15");
        as("13800012003", "api/member/friend/editFriendsPositionFlag?positionFlag=0&friendsId=" + me);
        RecyclerView list = conversations(2, () -> {
            receive(a, me, "在吗");
            receive(b, me, "你好");
        });
        View rowA = row(list, 0), rowB = row(list, 1);
        if (title(rowA).equals("小红")) {
            View t = rowA;
            rowA = rowB;
            rowB = t;
        }
        ((ViewGroup) rowA).getChildAt(0).performClick();
        later(0);
        LatLng target = map.baiduMap.getMapStatus().target;
        assertEquals(30.25, target.latitude, 0.01);
        assertEquals(120.15, target.longitude, 0.01);
        assertEquals(View.GONE, map.blankTipsTV.getVisibility());

        ((ViewGroup) rowB).getChildAt(0).performClick();
        later(0);
        assertEquals(View.VISIBLE, map.blankTipsTV.getVisibility());
        assertTrue(text(map.blankTipsTV).contains("位置对你不可见"));
    }

    @Test
    public void cardsInTheChatShowTheTripOnTheMapOrOpenTheNameCard() throws Exception {
        int me = signIn("13800013001");
        int a = friend(me, "13800013002", "阿明");
        int c = member("13800013003", "小刚");
        int trip = as("13800013002", "api/member/trip/saveCareTrip", "{\"tripName\":\"西湖\"}").getAsJsonObject("data").get("id").getAsInt();
        as("13800013002", "api/member/trip/openCareTrip?id=" + trip + "&gps=9&startLatitude=30.25&startLongitude=120.15");
        as("13800013002", "api/member/mark/batchUploadPositioning", "{\"dtoList\":[{\"gps\":9,\"latitude\":30.25,\"longitude\":120.15,\"tripId\":" + trip
                + "},{\"gps\":9,\"latitude\":30.26,\"longitude\":120.16,\"tripId\":" + trip + "}]}");
        NameCardMessage card = new NameCardMessage();
        card.setData("小刚", "", String.valueOf(c), String.valueOf(a));
        TripMessage tripCard = new TripMessage();
        tripCard.setData(String.valueOf(a), String.valueOf(trip), "西湖");
        ChatActivity chat = openChat(conversations(1, () -> {
            MsgService im = NIMClient.getService(MsgService.class);
            im.receive(String.valueOf(a), MessageBuilder.createCustomMessage(String.valueOf(me), SessionTypeEnum.P2P, "名片消息", card));
            im.receive(String.valueOf(a), MessageBuilder.createCustomMessage(String.valueOf(me), SessionTypeEnum.P2P, "轨迹", tripCard));
        }), 0);
        waitFor(() -> messages(chat).getAdapter().getItemCount() == 2);

        row(messages(chat), 0);
        RecyclerView.ViewHolder cardRow = messages(chat).findViewHolderForAdapterPosition(0);
        assertTrue(cardRow instanceof NameCardViewHolder);
        assertEquals("小刚", text(((NameCardViewHolder) cardRow).binding.tvName));
        ((NameCardViewHolder) cardRow).baseViewBinding.contentWithTopLayer.performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(QueryFriendNameCardActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(c, open.getIntExtra("id", -1));
        assertEquals("小刚", open.getStringExtra("name"));

        row(messages(chat), 1);
        ((NormalChatBaseMessageViewHolder) messages(chat).findViewHolderForAdapterPosition(1)).baseViewBinding.contentWithTopLayer.performClick();
        assertTrue(chat.isFinishing());
        waitFor(() -> map.currState == map.tripState && map.tripState.trip != null);
        assertEquals(trip, map.tripState.trip.id);
        assertTrue(last("queryFriendsTripDetail").query().contains("tripId=" + trip));
    }

    @Test
    public void nameCardSharedFromFriendSettingsGoesToEachChosenFriend() throws Exception {
        int me = signIn("13800014001");
        int a = friend(me, "13800014002", "阿明");
        int b = friend(me, "13800014003", "小红");
        RecyclerView list = conversations(1, () -> receive(a, me, "在吗"));
        ((ViewGroup) row(list, 0)).getChildAt(0).performLongClick();
        FriendSettingsPopup.getInstance().popupWindow.getContentView().findViewById(R.id.friend_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), share.getComponent().getClassName());
        ContactActivity contacts = FriendsTest.open(ContactActivity.class, share);
        waitFor(() -> contacts.adapter.getItemCount() == 2);
        int toB = contacts.friends.get(0).friendId == b ? 0 : 1;
        row(contacts.mRecyclerView, toB).findViewById(R.id.rl_check).performClick();
        contacts.findViewById(R.id.tv_confirm).performClick();
        waitFor(contacts::isFinishing);

        List<IMMessage> toFriend = NIMClient.getService(MsgService.class).queryMessageList(String.valueOf(b), SessionTypeEnum.P2P);
        assertEquals(1, toFriend.size());
        NameCardMessage card = (NameCardMessage) toFriend.get(0).getAttachment();
        assertEquals(1008, card.getType());
        assertEquals(String.valueOf(a), card.mFriendId);
        assertEquals("阿明", card.mName);
        assertEquals(String.valueOf(me), card.mFromFriendId);
    }

    @Test
    public void aliasNamesTheFriendElseTheNicknameAndDeletingClosesTheSettings() throws Exception {
        int me = signIn("13800015001");
        int a = friend(me, "13800015002", "阿明");
        RecyclerView list = conversations(1, () -> receive(a, me, "在吗"));
        FriendSettingsPopup settings = FriendSettingsPopup.getInstance();
        ((ViewGroup) row(list, 0)).getChildAt(0).performLongClick();
        assertEquals("是否删除 阿明", text(settings.deleteDialog.binding.contentText));

        settings.popupWindow.getContentView().findViewById(R.id.friend_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), edit.getComponent().getClassName());
        later(300);
        EditNameActivity rename = FriendsTest.open(EditNameActivity.class, edit);
        waitFor(() -> rename.friend != null);
        assertEquals(a, rename.friend.friendId);
        rename.mEditText.setText("老明");
        rename.findViewById(R.id.iv_back).performClick();
        waitFor(rename::isFinishing);
        assertEquals("friendsId=" + a + "&nickName=老明", last("editNickName").query());
        assertEquals("老明", NIMClient.getService(FriendService.class).friends().get(String.valueOf(a)));

        assertEquals("老明", title(row(list, 0)));
        ((ViewGroup) row(list, 0)).getChildAt(0).performLongClick();
        assertEquals("是否删除 老明", text(settings.deleteDialog.binding.contentText));
        settings.popupWindow.getContentView().findViewById(R.id.friend_delete).performClick();
        assertTrue(settings.deleteDialog.isShowing());
        settings.deleteDialog.binding.confirmText.performClick();
        waitFor(() -> settings.popupWindow == null && !settings.deleteDialog.isShowing());
        assertEquals("friendsId=" + a, last("delFriends").query());
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(a), SessionTypeEnum.P2P));
    }
}
