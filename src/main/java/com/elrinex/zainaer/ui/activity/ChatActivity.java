/*
 * Hosts a one-to-one chat screen built from the chat kit UI library. The screen stays empty until
 * a sticky MapState "init_chat" event delivers the peer's UserInfo and FriendBean. initChat then
 * places a ChatP2PFragment into chat_container and builds a ChatUIConfig with colours, a message
 * click handler, a trimmed input bar and a title-bar menu, then installs it through ChatKitClient.
 * Tapping another user's trip card posts an EventMessage and closes the chat, and tapping a name
 * card opens QueryFriendNameCardActivity. The title bar's back icon posts "flush_friend" before
 * finishing.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.custom.msg.TripMessage;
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

import app.map.EventMessage;
import app.map.MapState;
import app.popup.FriendSettingsPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.care.DensityUtil;

public class ChatActivity extends AppCompatActivity {
    /**
     * Set from the init event, with its nickName replaced by the UserInfo name, and handed to
     * FriendSettingsPopup from the title-bar menu.
     */
    public FriendBean friend;
    /**
     * The member id as a string, compared with each message's sender account so that taps on the
     * user's own cards do nothing.
     */
    public String myAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Registered for the whole lifetime of the activity; "init_chat" is sticky, so it arrives
        // even when posted before creation. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        myAccount = String.valueOf(DensityUtil.getMemberId());
        getIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, an "init_chat" posted before registration is delivered
     * when register runs. Removing it at once stops the same event from being replayed to a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MapState event) {
        if (event == null || TextUtils.isEmpty(event.getName())) {
            return;
        }
        switch (event.getName()) {
            case "init_chat":
                EventBus.getDefault().removeStickyEvent(event);
                UserInfo user = event.getUser();
                friend = event.getFriend();
                // Both the user and the friend carried by the event are dereferenced here, so the
                // poster must set both.
                friend.nickName = user.getName();
                initChat(user);
                break;
        }
    }

    /**
     * The fragment is created and committed first. The UI config, with its click, input and
     * title-bar handlers, is then assembled and installed globally at the end.
     */
    public final void initChat(UserInfo chatInfo) {

        if (chatInfo == null) {
            finish();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ChatP2PFragment fragment = new P2PChatFragmentBuilder().build();
        Bundle argument = new Bundle();
        // The peer's UserInfo reaches the fragment under the "chat_account" argument key.
        argument.putSerializable("chat_account", chatInfo);

        fragment.setArguments(argument);
        supportFragmentManager.beginTransaction().replace(R.id.chat_container, fragment).commit();

        final ChatUIConfig chatUIConfig = new ChatUIConfig();

        MessageProperties messageProperties = new MessageProperties();
        // Sets the title bar's right icon; its click handler is attached further down, once the
        // config is assembled.
        messageProperties.titleBarRightRes = R.drawable.icon_more;
        messageProperties.timeTextColor = getResources().getColor(R.color.im_name_color);
        Drawable bg = new ColorDrawable(getResources().getColor(R.color.im_chat_bg));
        messageProperties.chatViewBackground = bg;
        chatUIConfig.messageProperties = messageProperties;

        chatUIConfig.messageItemClickListener = new IMessageItemClickListener() {
            @Override
            public boolean onMessageClick(View view, int position, ChatMessageBean chatMessageBean) {

                // The message's attachment type decides the branch: a trip card, a name card, or
                // the library's default handling.
                MsgAttachment attachment = chatMessageBean.getMessageData().getMessage().getAttachment();
                if (attachment instanceof TripMessage) {

                    // Cards the user sent themselves are consumed with no action.
                    if (TextUtils.equals(myAccount, chatMessageBean.getMessageData().getMessage().getFromAccount())) {
                        return true;
                    }
                    TripMessage tripMessage = (TripMessage) attachment;

                    EventMessage message = new EventMessage("show_friend_trip_by_chat");
                    // Both ids arrive as strings and are parsed with Integer.parseInt, which
                    // throws on non-numeric text. The member id travels in index and the trip id
                    // in total: mMemberId "42" and mTripId "7" give index 42 and total 7.
                    message.setIndex(Integer.parseInt(tripMessage.mMemberId));
                    message.setTotal(Integer.parseInt(tripMessage.mTripId));
                    EventBus.getDefault().post(message);

                    // The chat closes after posting so the event's receiver can show the trip.
                    finish();
                    return true;
                } else if (attachment instanceof NameCardMessage) {
                    if (TextUtils.equals(myAccount, chatMessageBean.getMessageData().getMessage().getFromAccount())) {
                        return true;
                    }
                    NameCardMessage nameCard = (NameCardMessage) attachment;
                    Intent intent = new Intent(ChatActivity.this, QueryFriendNameCardActivity.class);
                    // An empty friend id, or one equal to the user's own member id, is consumed
                    // without opening anything.
                    if (TextUtils.isEmpty(nameCard.mFriendId)) {
                        return true;
                    }
                    int friendId = Integer.parseInt(nameCard.mFriendId);
                    if (friendId == DensityUtil.getMemberId()) {
                        return true;
                    }
                    // The card activity receives the friend's id, name and avatar under the extras
                    // "id", "name" and "icon".
                    intent.putExtra("id", friendId);
                    intent.putExtra("name", nameCard.mName);
                    intent.putExtra("icon", nameCard.mAvatar);
                    startActivity(intent);

                    return true;
                }
                // Messages without either custom attachment go to the interface's default
                // behaviour.
                return IMessageItemClickListener.super.onMessageClick(view, position, chatMessageBean);
            }

            @Override
            public boolean onMessageLongClick(View view, int position, ChatMessageBean chatMessageBean) {
                // Long presses and taps on the peer's avatar return true with no action, rather
                // than delegating to the interface default as most other callbacks do.
                return true;
            }

            @Override
            public boolean onCustomClick(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onCustomClick(view, position, chatMessageBean);
            }

            @Override
            public boolean onMessageSelect(View view, int position, ChatMessageBean chatMessageBean, boolean isSelect) {
                return IMessageItemClickListener.super.onMessageSelect(view, position, chatMessageBean, isSelect);
            }

            @Override
            public boolean onReEditRevokeMessage(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onReEditRevokeMessage(view, position, chatMessageBean);
            }

            @Override
            public boolean onReplyMessageClick(View view, int position, IMMessageInfo messageInfo) {
                return IMessageItemClickListener.super.onReplyMessageClick(view, position, messageInfo);
            }

            @Override
            public boolean onSelfIconClick(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onSelfIconClick(view, position, chatMessageBean);
            }

            @Override
            public boolean onSelfIconLongClick(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onSelfIconLongClick(view, position, chatMessageBean);
            }

            @Override
            public boolean onSendFailBtnClick(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onSendFailBtnClick(view, position, chatMessageBean);
            }

            @Override
            public boolean onTextSelected(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onTextSelected(view, position, chatMessageBean);
            }

            @Override
            public boolean onUserIconClick(View view, int position, ChatMessageBean chatMessageBean) {
                return true;
            }

            @Override
            public boolean onUserIconLongClick(View view, int position, ChatMessageBean chatMessageBean) {
                return IMessageItemClickListener.super.onUserIconLongClick(view, position, chatMessageBean);
            }
        };

        // setupTitleBar posts its work, so the title-bar and input styling are applied after this
        // method returns.
        setupTitleBar(fragment);

        setupInputMenu(chatUIConfig);

        // The handler reads fragment.chatView at tap time and anchors the friend settings popup to
        // the title bar's right image.
        chatUIConfig.messageProperties.titleBarRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatView chatView = (ChatView) fragment.chatView;
                ImageView ivMenu = chatView.getTitleBar().getRightImageView();
                FriendSettingsPopup
                        .getInstance()
                        .show(ChatActivity.this, ivMenu, friend, false, 0);
            }
        };

        // The config is passed to ChatKitClient as a whole once every handler is attached.
        ChatKitClient.setChatUIConfig(chatUIConfig);
    }

    /**
     * Hides the album and more buttons from the input bar and the location and video call entries
     * from the "more" panel. onCustomInputClick returns false for every custom action.
     */
    public final void setupInputMenu(final ChatUIConfig chatUIConfig) {
        chatUIConfig.chatInputMenu = new IChatInputMenu() {
            @Override
            public boolean onInputClick(Context context, View view, String actionType) {
                return IChatInputMenu.super.onInputClick(context, view, actionType);
            }

            @Override
            public boolean onCustomInputClick(Context context, View view, String actionType) {
                return false;
            }

            @Override
            public List<ActionItem> customizeInputBar(List<ActionItem> list) {
                // 去掉相册和更多按钮
                List<ActionItem> removeList = new ArrayList<>();
                // Matches are collected first and removed afterwards with removeAll, so the index
                // loop never skips an item. Example: [ALBUM, EMOJI, MORE] becomes [EMOJI].
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_ALBUM") ||
                            TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_MORE")) {
                        removeList.add(list.get(i));
                    }
                }
                list.removeAll(removeList);
                return list;
            }

            @Override
            public List<ActionItem> customizeInputMore(List<ActionItem> list) {
                // 去掉位置和视频通话
                List<ActionItem> removeList = new ArrayList<>();
                // Uses the same collect-then-remove pass to drop ACTION_TYPE_LOCATION and
                // ACTION_TYPE_VIDEO_CALL.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_LOCATION") ||
                            TextUtils.equals(list.get(i).getAction(), "ACTION_TYPE_VIDEO_CALL")) {
                        removeList.add(list.get(i));
                    }

                }
                list.removeAll(removeList);
                return list;
            }
        };
    }

    public final void setupTitleBar(final ChatP2PFragment fragment) {
        // The work is posted to the decor view so it runs later on the main thread rather than
        // inside initChat; fragment.chatView must be set by the time it runs.
        getWindow().getDecorView().post(
                new Runnable() {
                    @Override
                    public void run() {
                        ChatView chatView = (ChatView) fragment.chatView;
                        // Hides the input switch view and sets the text colour of the input box to
                        // black.
                        chatView.getBottomInputLayout().inputSwitchView().setVisibility(View.GONE);

                        InputProperties inputProperties = new InputProperties();
                        inputProperties.inputEditTextColor = getResources().getColor(R.color.colorBlack);
                        chatView.getBottomInputLayout().setInputProperties(inputProperties);

                        BackTitleBar chatTitleBar = fragment.chatView.getTitleBar();
                        chatTitleBar.setOnBackIconClickListener(

                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the title bar's back icon posts "flush_friend". The
                                        // system back key goes through AppCompatActivity's default
                                        // and does not post it.
                                        MapState event = new MapState();
                                        event.setName("flush_friend");
                                        EventBus.getDefault().post(event);

                                        finish();
                                    }
                                });

                        ImageView mbackImage = chatTitleBar.getBackImageView();
                        FrameLayout.LayoutParams layout_mbackImage = (FrameLayout.LayoutParams) mbackImage.getLayoutParams();
                        // Resizes the back image to 30 dp high and 40 dp wide, with 7 dp padding
                        // on every side except the left, and centres it vertically in its
                        // FrameLayout.
                        layout_mbackImage.height = DensityUtil.dp2px(30.0F);
                        layout_mbackImage.width = DensityUtil.dp2px(40.0F);
                        int padding = DensityUtil.dp2px(7.0F);
                        mbackImage.setPadding(0, padding, padding, padding);
                        layout_mbackImage.gravity = Gravity.CENTER_VERTICAL;
                        mbackImage.setLayoutParams(layout_mbackImage);
                        mbackImage.setImageResource(R.drawable.ic_back_white);
                        // The title bar takes the same background colour as the chat view, and its
                        // title text takes the info-window text colour.
                        chatTitleBar.setBackground(new ColorDrawable(getResources().getColor(R.color.im_chat_bg)));
                        chatTitleBar.getTitleTextView().setTextColor(getResources().getColor(R.color.info_window_text_color));
                    }
                });
    }


}
