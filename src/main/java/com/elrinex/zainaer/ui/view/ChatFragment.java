/*
 * Hosts a one-to-one chat page from the chat kit inside a popup and adapts it to the app.
 * setupChat builds the kit fragment for a given user, adds it to the chat container, and fills a
 * global ChatUIConfig with click handlers, an input menu filter and title bar settings, while
 * setupChatView patches the kit's views once they exist. Taps on others' avatars and on trip
 * messages become EventBus events for the map, and name card messages open a card screen. The
 * fragment listens on EventBus from onCreateView to onDestroyView for a dismiss event, and while
 * resumed a background thread watches the unread total. popupWindow must be assigned by the owner
 * before clicks or events arrive, since every close path goes through it.
 */
package com.elrinex.zainaer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.custom.msg.TripMessage;
import com.elrinex.zainaer.ui.activity.QueryFriendNameCardActivity;
import com.elrinex.zainaer.ui.base.BaseFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.builder.P2PChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import app.popup.FriendSettingsPopup;
import app.popup2.ChatPopup;
import app.map.EventMessage;
import app.map.MapState;
import app.care.DaoManager;
import app.care.DensityUtil;
import app.care.InstanceHolder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatFragment extends BaseFragment {

    /**
     * Popup that shows this fragment; assigned from outside and read through getPopupWindow by the
     * inner listeners to close the chat or change its focus.
     */
    public ChatPopup popupWindow;

    /**
     * Kit page created in setupChat; its chatView is read later by setupChatView and by the title
     * bar click.
     */
    public ChatP2PFragment chatFragment;

    /**
     * Friend handed to the settings popup from the title bar's right icon; it is not assigned in
     * this class.
     */
    public FriendBean friend;

    /**
     * Message input of the kit page, captured only once the posted layout runnable has run.
     */
    public EditText inputEditText;

    /**
     * Own member id as text, read from the local cache in onCreateView and compared with message
     * senders so taps on one's own trip or card messages do nothing.
     */
    public String currentAccount;

    /**
     * Static accessor used inside the anonymous listeners to reach the popup of the enclosing
     * fragment.
     */
    public static ChatPopup getPopupWindow(ChatFragment chatFragment) {
        return chatFragment.popupWindow;
    }

    /**
     * Expects this fragment to be attached with its view created, since it uses the child fragment
     * manager, resources and the activity window. The config is filled in step by step and
     * registered with ChatKitClient only at the end, after every listener and property is on it;
     * commitAllowingStateLoss lets the add go through even after state was saved, at the cost of
     * the change not being restored.
     */
    public final void setupChat(UserInfo userInfo) {
        chatFragment = new P2PChatFragmentBuilder().build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chat_account", userInfo);
        chatFragment.setArguments(bundle);

        // 添加会话界面
        getChildFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.chat_container,
                        chatFragment
                )
                .commitAllowingStateLoss();

        ChatUIConfig config = new ChatUIConfig();

        MessageProperties messageProperties = new MessageProperties();
        messageProperties.titleBarRightRes = R.drawable.icon_more;
        messageProperties.timeTextColor = getResources().getColor(R.color.im_name_color);
        messageProperties.chatViewBackground = new ColorDrawable(getResources().getColor(R.color.im_chat_bg));
        config.messageProperties = messageProperties;

        // Only taps on other users' avatars, message taps and long clicks get custom handling
        // here; the other callbacks defer to the interface defaults.
        config.messageItemClickListener = new IMessageItemClickListener() {

            @Override
            public boolean onSelfIconLongClick(View v, int pos, ChatMessageBean data) {
                return IMessageItemClickListener.super.onSelfIconLongClick(v, pos, data);
            }

            @Override
            public boolean onUserIconLongClick(View v, int pos, ChatMessageBean data) {
                return IMessageItemClickListener.super.onUserIconLongClick(v, pos, data);
            }

            @Override
            public boolean onSelfIconClick(View v, int pos, ChatMessageBean data) {
                return IMessageItemClickListener.super.onSelfIconClick(v, pos, data);
            }

            @Override
            public boolean onUserIconClick(View v, int pos, ChatMessageBean data) {
                // A null item is reported as handled, so no default action runs for it.
                if (data == null) return true;
                EventMessage message = new EventMessage("friend_tomap_center");
                // The sender account is parsed as an integer id for the map event; a non-numeric
                // account makes Integer.valueOf throw NumberFormatException.
                message.setIndex(Integer.valueOf(data.getMessageData().getFromUser().getAccount()));
                EventBus.getDefault().post(message);
                return true;
            }

            @Override
            public boolean onCustomClick(View v, int pos, ChatMessageBean data) {
                return IMessageItemClickListener.super.onCustomClick(v, pos, data);
            }

            @Override
            public boolean onReEditRevokeMessage(View itemView, int pos, ChatMessageBean messageInfo) {
                return IMessageItemClickListener.super.onReEditRevokeMessage(itemView, pos, messageInfo);
            }

            @Override
            public boolean onTextSelected(View v, int position, ChatMessageBean messageInfo) {
                return IMessageItemClickListener.super.onTextSelected(v, position, messageInfo);
            }

            @Override
            public boolean onMessageSelect(View view, int position, ChatMessageBean messageInfo, boolean selected) {
                return IMessageItemClickListener.super.onMessageSelect(view, position, messageInfo, selected);
            }

            @Override
            public boolean onMessageClick(View v, int pos, ChatMessageBean data) {
                // Only trip and name card attachments get custom handling; any other attachment,
                // or none, falls through to the default at the end.
                MsgAttachment attachment = data.getMessageData().getMessage().getAttachment();
                if(attachment instanceof TripMessage){
                    // Own trip messages are consumed with no action.
                    if(TextUtils.equals(currentAccount,data.getMessageData().getMessage().getFromAccount())){
                        return true;
                    }

                    TripMessage tripMessage = (TripMessage) attachment;
                    EventMessage message = new EventMessage("show_friend_trip_by_chat");
                    // Both ids travel as text in the attachment and are parsed to ints: the member
                    // id goes in index and the trip id in total.
                    message.setIndex(Integer.parseInt(tripMessage.mMemberId));
                    message.setTotal(Integer.parseInt(tripMessage.mTripId));

                    // The conversation dismissal is posted before the trip request, and the chat
                    // popup is closed last.
                    EventBus.getDefault().post(new MapState("dismiss_conversation"));
                    EventBus.getDefault().post(message);

                    getPopupWindow(ChatFragment.this).closeChat();
                    return true;
                }else if(attachment instanceof NameCardMessage){

                    if(TextUtils.equals(currentAccount,data.getMessageData().getMessage().getFromAccount())){
                        return true;
                    }

                    NameCardMessage card = (NameCardMessage) attachment;
                    // Opens the card screen with the friend id as an int and the name and avatar
                    // as they arrive in the card.
                    Intent nameCardIntent = new Intent(getActivity(), QueryFriendNameCardActivity.class);
                    nameCardIntent.putExtra("id" , Integer.parseInt(card.mFriendId));
                    nameCardIntent.putExtra("name" , card.mName);
                    nameCardIntent.putExtra("icon" , card.mAvatar);
                    startActivity(nameCardIntent);
                    return true;
                }
                return IMessageItemClickListener.super.onMessageClick(v, pos, data);
            }

            @Override
            public boolean onMessageLongClick(View v, int pos, ChatMessageBean data) {
                // Long clicks are reported as handled without taking any action.
                return true;
            }

            @Override
            public boolean onReplyMessageClick(View v, int pos, IMMessageInfo replyInfo) {
                return IMessageItemClickListener.super.onReplyMessageClick(v, pos, replyInfo);
            }

            @Override
            public boolean onSendFailBtnClick(View v, int pos, ChatMessageBean data) {
                return IMessageItemClickListener.super.onSendFailBtnClick(v, pos, data);
            }
        };

        setupChatView(chatFragment);
        setupInputMenu(config);

        // Set after setupInputMenu but before the config is registered. The click reads the right
        // image view of the kit title bar so the settings popup can anchor to it.
        config.messageProperties.titleBarRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView rightImageView = ((ChatView) chatFragment.chatView).getTitleBar().getRightImageView();
                FriendSettingsPopup.getInstance().show(getActivity(),rightImageView , friend ,false , 0);
            }
        };

        ChatKitClient.setChatUIConfig(config);
    }

    /**
     * Runs on the main thread. On dismiss_chat it closes the popup if it is still showing and then
     * calls onDestroyView itself, which also unregisters this subscriber; other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapStateEvent(MapState event) {
        if (event == null || TextUtils.isEmpty(event.getName()))
            return;
        String eventName = event.getName();
        switch (eventName) {
            case "dismiss_chat":
                if(popupWindow.isShowing()){
                    popupWindow.closeChat();
                }
                onDestroyView();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        // Registration here is undone in onDestroyView, so events arrive only while the view
        // exists. The current account comes from the single cache row whose Id is 10, and the line
        // assumes that row exists.
        currentAccount = String.valueOf(DaoManager.getInstance().getCacheBeanDao2().queryBuilder().where(CacheBeanDao.Properties.Id.eq(10)).unique().memberId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    public final void setupInputMenu(ChatUIConfig config) {
        // Both filters collect matching actions into a second list and remove them after the loop,
        // so the list is not changed while it is being indexed; they edit and return the list they
        // receive.
        config.chatInputMenu = new IChatInputMenu() {

            // 去掉位置和视频通话
            @Override
            public List<ActionItem> customizeInputMore(List<ActionItem> list) {
                List<ActionItem> temp = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_LOCATION")
                            || TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_VIDEO_CALL")) {
                        temp.add(list.get(i));
                    }
                }
                list.removeAll(temp);
                return list;
            }

            // 去掉相册和更多图标。
            @Override
            public List<ActionItem> customizeInputBar(List<ActionItem> list) {
                List<ActionItem> temp = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_ALBUM")
                            || TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_MORE")) {
                        temp.add(list.get(i));
                    }
                }
                list.removeAll(temp);
                return list;
            }

            @Override
            public boolean onInputClick(Context context, View itemView, String action) {
                return IChatInputMenu.super.onInputClick(context, itemView, action);
            }

            @Override
            public boolean onCustomInputClick(Context context, View itemView, String action) {
                // Returns false for custom input items, so none of them is handled here.
                return false;
            }
        };
    }

    public final void setupChatView(ChatP2PFragment chatFragment) {
        // Posted to the decor view so the body runs on a later main loop pass, once the kit
        // fragment added in setupChat has created chatView; the fragment commit is asynchronous,
        // so reading chatView directly here could come too early.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                ChatView chatView = (ChatView) chatFragment.chatView;
                // Hides the input mode switch of the bottom input bar.
                chatView.getBottomInputLayout().inputSwitchView().setVisibility(View.GONE);
                inputEditText = chatView.getBottomInputLayout().getViewBinding().chatMessageInputEt;
                inputEditText.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is made focusable and refreshed before focus is requested, so
                        // the input inside it can take focus and raise the keyboard.
                        getPopupWindow(ChatFragment.this).setFocusable(true);
                        getPopupWindow(ChatFragment.this).update();
                        inputEditText.requestFocus();
                        inputEditText.setFocusable(true);
                        InputMethodManager imm = (InputMethodManager)
                                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(inputEditText,InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                InputProperties inputProperties = new InputProperties();
                inputProperties.inputEditTextColor = getResources().getColor(R.color.colorBlack);
                chatView.getBottomInputLayout().setInputProperties(inputProperties);
                BackTitleBar titleBar = chatFragment.chatView.getTitleBar();
                titleBar.setOnBackIconClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow(ChatFragment.this).closeChat();
                    }
                });
                ImageView backIcon = titleBar.getBackImageView();

                // Assumes the back icon sits in a FrameLayout, as the cast requires. It is resized
                // to 15 dp wide by 20 dp tall and centred vertically.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backIcon.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(20);
                layoutParams.width = DensityUtil.dp2px(15);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                backIcon.setLayoutParams(layoutParams);
                backIcon.setImageResource(R.drawable.ic_back_white);
                titleBar.setBackground(new ColorDrawable(getResources().getColor(R.color.im_chat_bg)));
                titleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.info_window_text_color));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // num is the unread total at resume time. The thread polls every 100 ms while the fragment
        // is resumed and stops once the total differs. It then stores the new count and posts
        // "friend_unread". Each onResume starts a new thread.
        final int num = NIMClient.getService(MsgService.class).getTotalUnreadCount(true);

        new Thread(){
            @Override
            public void run() {
                super.run();
                while (isResumed()){
                    int newNum = NIMClient.getService(MsgService.class).getTotalUnreadCount(true);
                    if(num != newNum){
                        // Stored in the shared holder before the event is posted, so subscribers
                        // of friend_unread can read the new total.
                        InstanceHolder.getInstance().unreadCount = newNum;
                        MapState mapState = new MapState("friend_unread");
                        EventBus.getDefault().post(mapState);
                        break;
                    }else{
                        SystemClock.sleep(100);
                    }
                }
            }
        }.start();
    }
}
