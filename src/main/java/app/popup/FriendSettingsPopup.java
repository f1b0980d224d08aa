/*
 * Shows one shared popup of per-friend visibility switches (mark, position, trip, consume) with
 * share, rename and delete actions, and gates the switches behind a membership quota. show()
 * stores the activity and friend in fields that the other methods read, starts the quota request,
 * builds the dialogs, blurs the activity window on Android 12 and up, and inflates the view only
 * when no window exists. A switch click repaints its row at once and then sends the new value. The
 * friend bean changes only on a successful reply, and a failed reply repaints the row from the
 * unchanged bean. dismissPopup() drops the window and activity and removes the blur.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.BatchDelResult;
import com.elrinex.zainaer.bean.CareMemberEquityBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.ui.activity.ContactActivity;
import com.elrinex.zainaer.ui.activity.EditNameActivity;
import com.elrinex.zainaer.ui.activity.VipActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.map.EventMessage;
import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.popup2.ConfirmDialog;
import app.care.DensityUtil;
import app.care.InstanceHolder;
import app.care.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 类描述：好友设置弹窗（单例）
 */
public class FriendSettingsPopup {

    /**
     * Created lazily by getInstance and never reset, so every field below carries over from one
     * show to the next.
     */
    public static FriendSettingsPopup instance;
    /**
     * Null before the first show and after dismissPopup; while it is non-null, show reuses its
     * content view and skips the layout choice.
     */
    public PopupWindow popupWindow;
    /**
     * Set by show and cleared by dismissPopup; the dialogs, toasts and restoreFlagStyle depend on
     * it.
     */
    public Activity activity;
    /**
     * Read by the requests and by restoreFlagStyle when a reply arrives, not when the click
     * happened.
     */
    public FriendBean friend;
    public ConfirmDialog deleteDialog;
    public ConfirmDialog vipDialog;
    public Retrofit equityCall;
    /**
     * Remaining quota: -1 means unlimited, and 0 or below blocks the switches. It starts at 0, so
     * switches stay blocked until the first quota reply, and later shows keep the old value until
     * a new reply arrives.
     */
    public long memberRemaining = 0;

    public static FriendSettingsPopup getInstance() {
        if (instance == null) {
            instance = new FriendSettingsPopup();
        }
        return instance;
    }

    public void show(Activity act, View anchorView, FriendBean bean, boolean isLayoutTop, int index) {
        // The quota request is asynchronous, so clicks made before it answers are judged on the
        // value from the previous reply.
        loadCareMemberEquity();

        this.activity = act;
        this.friend = bean;
        setupVipDialog();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Blur radius 6 on both axes with clamped edges; dismissPopup removes it under the
            // same SDK check.
            act.getWindow().getDecorView().setRenderEffect(RenderEffect.createBlurEffect(6, 6, Shader.TileMode.CLAMP));
        }
        View contentView;
        // Layout and top margin are fixed when the window is created; while it still exists,
        // isLayoutTop and index no longer change the layout, though isLayoutTop still picks how it
        // is shown below.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (isLayoutTop) {

                int height = DensityUtil.dp2px(64);
                int direction;
                // index is capped at 6 and then increased by one, so index 2 gives a top margin of
                // 3 × 64dp and index 9 gives 7 × 64dp.
                if (index <= 6) {
                    direction = index + 1;
                } else {
                    direction = 6 + 1;
                }
                contentView = inflater.inflate(R.layout.popu_friend_set_center, null);
                LinearLayout ll_r = (LinearLayout) contentView.findViewById(R.id.top);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_r.getLayoutParams();
                layoutParams.setMargins(0, height * direction, 0, 0);
                ll_r.setLayoutParams(layoutParams);
            } else {

                contentView = inflater.inflate(R.layout.popu_friend_set, null);
            }
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.top_popwin_anim_style);
        } else {

            contentView = popupWindow.getContentView();
        }
        // PopupWindow ignores a show call while it is already showing, so an open window is closed
        // first to take the new position.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (isLayoutTop) {

            // Centered in the window and shifted 100 px to the right.
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 100, 0);
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.TOP);
        }

        // Builds the delete dialog for the current friend and rebinds the share, edit and delete
        // buttons.
        bindActions(contentView);

        // 视图引用
        contentView.findViewById(R.id.pp_mark_lay);
        ImageView ivMark = contentView.findViewById(R.id.pp_mark_icon);
        TextView tvMark = contentView.findViewById(R.id.pp_mark_txt);
        ImageView iv_mark2 = contentView.findViewById(R.id.pp_mark_icon2);

        contentView.findViewById(R.id.pp_position_lay);
        ImageView ivPosition = contentView.findViewById(R.id.pp_position_icon);
        TextView tvPosition = contentView.findViewById(R.id.pp_position_txt);
        ImageView iv_position2 = contentView.findViewById(R.id.pp_position_icon2);

        contentView.findViewById(R.id.pp_trip_lay);
        ImageView ivTrip = contentView.findViewById(R.id.pp_trip_icon);
        TextView tvTrip = contentView.findViewById(R.id.pp_trip_txt);
        ImageView ivTrip2 = contentView.findViewById(R.id.pp_trip_icon2);

        contentView.findViewById(R.id.pp_consume_lay);
        ImageView ivConsume = contentView.findViewById(R.id.pp_consume_icon);
        TextView tvConsume = contentView.findViewById(R.id.pp_consume_txt);
        ImageView ivConsume2 = contentView.findViewById(R.id.pp_consume_icon2);

        // 样式设置

        int iconColor = act.getResources().getColor(R.color.mainbg_color);
        // mainbg_color paints a visible flag and info_window_text_color a hidden one, matching
        // restoreFlagStyle.
        int iconBgRadius30 = act.getResources().getColor((R.color.info_window_text_color));
        // Only 1 counts as visible; any other value gets the hidden style.
        if (bean.markFlag == 1) {

            applyFlagStyle(iconColor, ivMark, tvMark, iv_mark2, "标注对好友可见");
        } else {

            applyFlagStyle(iconBgRadius30, ivMark, tvMark, iv_mark2, "标注对好友不可见");
        }
        if (bean.positionFlag == 1) {

            applyFlagStyle(iconColor, ivPosition, tvPosition, iv_position2, "位置对好友可见");
        } else {

            applyFlagStyle(iconBgRadius30, ivPosition, tvPosition, iv_position2, "位置对好友不可见");
        }
        if (bean.tripFlag == 1) {

            applyFlagStyle(iconColor, ivTrip, tvTrip, ivTrip2, "轨迹对好友可见");
        } else {

            applyFlagStyle(iconBgRadius30, ivTrip, tvTrip, ivTrip2, "轨迹对好友不可见");
        }
        if (bean.consumeFlag == 1) {

            applyFlagStyle(iconColor, ivConsume, tvConsume, ivConsume2, "消费对好友可见");
        } else {

            applyFlagStyle(iconBgRadius30, ivConsume, tvConsume, ivConsume2, "消费对好友不可见");
        }


        // 事件监听
        final Activity finalAct = act;
        // memberRemaining is read at click time, so a quota reply that lands after show still
        // applies. -1 skips the gate, and 0 or below opens the membership dialog instead of
        // toggling.
        contentView.findViewById(R.id.pp_mark_lay).setOnClickListener(v -> {
            if (memberRemaining != -1 && memberRemaining <= 0) {

                // In the gated case the cancel button becomes the membership button and opens
                // VipActivity, while the confirm button only closes the dialog.
                vipDialog.setCancelText("开通会员");
                vipDialog.setCancelListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        vipDialog.dismiss();
                        finalAct.startActivity(new Intent(finalAct, VipActivity.class));
                    }
                });
                vipDialog.setMessage(act.getString(R.string.cont_member_hint));
                vipDialog.show();
            } else {

                // Puts the cancel label back for the normal case.
                vipDialog.setCancelText("确认");
                // The row is repainted before the request, but bean.markFlag changes only in
                // onFlagUpdated, so a second click before the reply sends the same value again.
                if (bean.markFlag == 0) {

                    applyFlagStyle(iconColor, ivMark, tvMark, iv_mark2, "标注对好友可见");
                    editMarkFlag(1);
                } else {

                    applyFlagStyle(iconBgRadius30, ivMark, tvMark, iv_mark2, "标注对好友不可见");
                    editMarkFlag(0);
                }
            }
        });

        // Same gate and optimistic toggle as the mark row; the reply is handled with type 3.
        contentView.findViewById(R.id.pp_position_lay).setOnClickListener(v -> {
            if (memberRemaining != -1 && memberRemaining <= 0) {

                vipDialog.setCancelText("开通会员");
                vipDialog.setCancelListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        vipDialog.dismiss();
                        finalAct.startActivity(new Intent(finalAct, VipActivity.class));
                    }
                });
                vipDialog.setMessage(act.getString(R.string.cont_member_hint));
                vipDialog.show();
            } else {

                vipDialog.setCancelText("确认");
                if (bean.positionFlag == 0) {

                    applyFlagStyle(iconColor, ivPosition, tvPosition, iv_position2, "位置对好友可见");
                    editPositionFlag(1);
                } else {

                    applyFlagStyle(iconBgRadius30, ivPosition, tvPosition, iv_position2, "位置对好友不可见");
                    editPositionFlag(0);
                }
            }
        });

        // Same gate and optimistic toggle as the mark row; the reply is handled with type 2.
        contentView.findViewById(R.id.pp_trip_lay).setOnClickListener(v -> {
            if (memberRemaining != -1 && memberRemaining <= 0) {

                vipDialog.setCancelText("开通会员");
                vipDialog.setCancelListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        vipDialog.dismiss();
                        finalAct.startActivity(new Intent(finalAct, VipActivity.class));
                    }
                });
                vipDialog.setMessage(act.getString(R.string.cont_member_hint));
                vipDialog.show();
            } else {

                vipDialog.setCancelText("确认");
                if (bean.tripFlag == 0) {

                    applyFlagStyle(iconColor, ivTrip, tvTrip, ivTrip2, "轨迹对好友可见");
                    editTripFlag(1);
                } else {

                    applyFlagStyle(iconBgRadius30, ivTrip, tvTrip, ivTrip2, "轨迹对好友不可见");
                    editTripFlag(0);
                }
            }
        });

        // Same gate and optimistic toggle as the mark row; the reply is handled with type 4.
        contentView.findViewById(R.id.pp_consume_lay).setOnClickListener(v -> {
            if (memberRemaining != -1 && memberRemaining <= 0) {

                vipDialog.setCancelText("开通会员");
                vipDialog.setCancelListener(new ConfirmDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        vipDialog.dismiss();
                        finalAct.startActivity(new Intent(finalAct, VipActivity.class));
                    }
                });
                vipDialog.setMessage(act.getString(R.string.cont_member_hint));
                vipDialog.show();
            } else {

                vipDialog.setCancelText("确认");
                if (bean.consumeFlag == 0) {

                    applyFlagStyle(iconColor, ivConsume, tvConsume, ivConsume2, "消费对好友可见");
                    editConsumeFlag(1);
                } else {

                    applyFlagStyle(iconBgRadius30, ivConsume, tvConsume, ivConsume2, "消费对好友不可见");
                    editConsumeFlag(0);
                }
            }
        });

        // A tap on the blank area closes the popup and removes the blur.
        contentView.findViewById(R.id.blank_lay).setOnClickListener(v -> {
            dismissPopup();
        });
    }

    /**
     * SRC_IN replaces the colors of both icons with the given color while keeping their shapes.
     */
    public final void applyFlagStyle(int color, ImageView icon, TextView text, ImageView ivRadius, String str) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        ivRadius.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        text.setTextColor(color);
        text.setText(str);
    }


    /**
     * The popup and delete dialog are closed only on success. A failed request shows a toast and
     * leaves both open.
     */
    public final void deleteFriend() {
        // isSuccessful checks only the HTTP status; the response body is not read.
        ApiClient.getInstance().defaultRetrofit(true).create(ApiService.MemberApi.class).delFriends(friend.friendId).enqueue(new Callback<BatchDelResult>() {
            @Override
            public void onResponse(Call<BatchDelResult> call, Response<BatchDelResult> response) {
                if (!response.isSuccessful()) {
                    ToastHelper.showShortText(ToDoingApplication.getInstance(), "请求失败");
                    return;
                }

                // The contact is queried before it is deleted so its unread count can still be
                // read, and that count is subtracted from the shared index. For example, index 7
                // with 3 unread from this friend becomes 4.
                RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(String.valueOf(friend.friendId), SessionTypeEnum.P2P);
                NIMClient.getService(MsgService.class).deleteRecentContact2(String.valueOf(friend.friendId), SessionTypeEnum.P2P);
                if (recent != null) {
                    int iUnreadCount = recent.getUnreadCount();
                    InstanceHolder.getInstance().index -= iUnreadCount;
                }
                // Both events are posted after the index change and before the popup closes.
                EventBus.getDefault().post(new MapState("friend_unread"));

                EventBus.getDefault().post(new MapState("dismiss_chat"));
                // dismissPopup clears activity, but deleteDialog is still referenced, so it can be
                // closed afterwards.
                dismissPopup();
                deleteDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BatchDelResult> call, Throwable t) {
                ToastHelper.showShortText(ToDoingApplication.getInstance(), "请求失败");
            }
        });
    }

    public final void setupDeleteDialog() {
        // Rebuilt on every show so the message carries the current nickname. Confirm runs
        // deleteFriend, which closes the dialog only on success; cancel just closes it.
        deleteDialog = new ConfirmDialog(activity, "", "是否删除 " + friend.friendNickName);
        deleteDialog.setConfirmText(activity.getString(R.string.rb_delete));
        deleteDialog.setConfirmTextColor(activity.getResources().getColor(R.color.confirm_color));
        deleteDialog.setCancelText(activity.getString(R.string.image_cancel));
        deleteDialog.setCancelTextColor(activity.getResources().getColor(R.color.cancel_color));
        deleteDialog.setBackgroundColor(activity.getResources().getColor(R.color.navibarColor));
        deleteDialog.setWidth(730);
        deleteDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                deleteFriend();
            }
        });
        deleteDialog.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
    }

    public final void bindShareButton(View root) {
        LinearLayout layout = root.findViewById(R.id.friend_share);
        Button btn = layout.findViewById(R.id.btn_icon);
        btn.setBackgroundResource(R.mipmap.friend_share);
        TextView tv = layout.findViewById(R.id.tv_name);


        // The friend is passed as a Gson JSON string under the extra "friend", and the popup
        // closes once the activity has started.
        layout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ContactActivity.class);
            intent.putExtra("friend", new Gson().toJson(friend));
            activity.startActivity(intent);
            dismissPopup();
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the singleton, so
     * refreshTask runs there.
     */
    public Handler handler = new Handler();
    /**
     * The friend field is read when the task runs; dismissPopup does not clear it, so it still
     * holds the friend being renamed. Because the post is sticky, a subscriber that registers
     * after it still receives the event.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {

            MapState event = new MapState("edit_friend_name");
            event.setFriend(friend);
            EventBus.getDefault().postSticky(event);
        }
    };

    public final void bindEditButton(View root) {
        LinearLayout layout = root.findViewById(R.id.friend_edit);
        Button btn = layout.findViewById(R.id.btn_icon);
        btn.setBackgroundResource(R.mipmap.friend_edit);
        TextView tv = layout.findViewById(R.id.tv_name);
        tv.setText("备注");

        // The rename screen starts and the popup closes before edit_friend_name is sent (sticky)
        // 200ms later with the current friend.
        layout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, EditNameActivity.class);
            activity.startActivity(intent);
            FriendSettingsPopup.this.dismissPopup();
            // 延迟200ms执行
            handler.postDelayed(refreshTask, 200);
        });
    }

    public final void bindDeleteButton(View root) {
        LinearLayout layout = root.findViewById(R.id.friend_delete);
        Button btn = layout.findViewById(R.id.btn_icon);
        btn.setBackgroundResource(R.mipmap.friend_delete);
        TextView tv = layout.findViewById(R.id.tv_name);
        tv.setText("删除");

        layout.setOnClickListener(v -> {
            // deleteDialog was built by setupDeleteDialog, which bindActions runs before this
            // listener is attached.
            deleteDialog.show();
        });
    }

    public final void loadCareMemberEquity() {
        // A new Retrofit is built on every call and stored in equityCall.
        equityCall = ApiClient.getInstance().buildRetrofit(ApiClient.BASE_URL, true);
        equityCall.create(ApiService.MemberEquityApi.class)
                .queryMemberEquity()
                .enqueue(new Callback<CareMemberEquityBean>() {
                    @Override
                    public void onResponse(Call<CareMemberEquityBean> call, Response<CareMemberEquityBean> response) {
                        // Only HTTP 200 with business code 0 and non-null data updates the quota;
                        // any other reply, or a network failure, keeps the previous
                        // memberRemaining.
                        if (response.code() != 200) {
                            return;
                        }
                        CareMemberEquityBean result = response.body();
                        if (result != null && result.code == 0 && result.data != null) {
                            long totalCapacity = result.data.totalCapacity;
                            long useCapacity = result.data.useCapacity;
                            // A total of -1 marks unlimited and passes the gate. Otherwise
                            // remaining is total minus used: total 5 with 2 used gives 3 (switches
                            // allowed), and total 5 with 5 used gives 0 (blocked).
                            if (totalCapacity == -1) {
                                memberRemaining = -1;
                            } else {
                                memberRemaining = totalCapacity - useCapacity;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CareMemberEquityBean> call, Throwable t) {
                    }
                });
    }

    public final void setupVipDialog() {
        // Rebuilt per show for the current activity. Its message stays empty until a gated click
        // sets it, and only that click attaches a cancel listener.
        vipDialog = new ConfirmDialog(activity, "", "");
        vipDialog.setConfirmText(activity.getString(R.string.image_cancel));
        vipDialog.setConfirmTextColor(activity.getResources().getColor(R.color.confirm_color));
        vipDialog.setCancelText("确认");
        vipDialog.setCancelTextColor(activity.getResources().getColor(R.color.cancel_color));
        vipDialog.setBackgroundColor(activity.getResources().getColor(R.color.navibarColor));
        vipDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                vipDialog.dismiss();
            }
        });
    }

    public final void bindActions(View contentView) {
        // The delete dialog is created before the buttons are bound, so the delete button always
        // has a dialog to show.
        setupDeleteDialog();
        bindShareButton(contentView);
        bindEditButton(contentView);
        bindDeleteButton(contentView);
    }

    public final void editMarkFlag(final int val) {
        // Sends the requested value, not a toggle, and passes type 1 so the reply updates
        // markFlag. On an HTTP error the body is null, and onFlagUpdated treats that as a failure.
        ApiClient.getInstance().createMemberApi().editFriendsMarkFlag(val, friend.friendId).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                onFlagUpdated(result, friend, val, 1);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=editFriendsMarkFlag onFailure result-::::" + t.toString());
                // A network failure repaints the row from the unchanged bean, undoing the
                // optimistic style.
                restoreFlagStyle(friend, 1);
            }
        });
    }

    public final void editPositionFlag(final int val) {
        // Same flow as editMarkFlag, with type 3 so the reply updates positionFlag.
        ApiClient.getInstance().createMemberApi().editFriendsPositionFlag(val, friend.friendId).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                onFlagUpdated(result, friend, val, 3);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=editFriendsPositionFlag onFailure result-::::" + t.toString());
                restoreFlagStyle(friend, 3);
            }
        });
    }

    public final void editTripFlag(final int val) {
        // Same flow as editMarkFlag, with type 2 so the reply updates tripFlag.
        ApiClient.getInstance().createMemberApi().editFriendsTripFlag(val, friend.friendId).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                onFlagUpdated(result, friend, val, 2);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=editFriendsTripFlag onFailure result-::::" + t.toString());
                restoreFlagStyle(friend, 2);
            }
        });
    }

    public final void editConsumeFlag(final int val) {
        // Same flow as editMarkFlag, with type 4 so the reply updates consumeFlag.
        ApiClient.getInstance().createMemberApi().editFriendsConsumeFlag(val, friend.friendId).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean result = response.body();
                onFlagUpdated(result, friend, val, 4);
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=editFriendsConsumeFlag onFailure result-::::" + t.toString());
                restoreFlagStyle(friend, 4);
            }
        });
    }

    public void onFlagUpdated(BaseResponseBean result, FriendBean target, int newVal, int type) {
        // Type codes: 1 mark, 2 trip, 3 position, 4 consume. A null body or an unsuccessful result
        // shows a toast and repaints the row from the bean, which still holds the old value.
        if (result == null || !result.isIsSuccess()) {
            ToastHelper.showShortText(activity, "请求失败");
            restoreFlagStyle(target, type);
            return;
        }

        // An unknown type changes no field, but update_friend_list is still posted.
        switch (type) {
            case 1:
                target.markFlag = newVal;
                break;
            case 2:
                target.tripFlag = newVal;
                break;
            case 3:
                target.positionFlag = newVal;
                break;
            case 4:
                target.consumeFlag = newVal;
                break;
        }

        // Posted only after a successful update.
        EventBus.getDefault().post(new EventMessage("update_friend_list"));
    }

    private void restoreFlagStyle(FriendBean target, int type) {
        // Skips the repaint if the popup has closed, the activity was cleared, or the popup now
        // shows a different friend object, because those rows no longer belong to this reply.
        if (popupWindow == null || activity == null || target != friend) return;
        View cv = popupWindow.getContentView();
        // Same visible and hidden colors that show uses.
        int shown = activity.getResources().getColor(R.color.mainbg_color);
        int hidden = activity.getResources().getColor(R.color.info_window_text_color);
        switch (type) {
            case 1:
                // Each case repaints from the bean's current flag, which a failed request leaves
                // unchanged, so the row goes back to its state before the click.
                applyFlagStyle(target.markFlag == 1 ? shown : hidden, cv.findViewById(R.id.pp_mark_icon), cv.findViewById(R.id.pp_mark_txt), cv.findViewById(R.id.pp_mark_icon2), target.markFlag == 1 ? "标注对好友可见" : "标注对好友不可见");
                break;
            case 2:
                applyFlagStyle(target.tripFlag == 1 ? shown : hidden, cv.findViewById(R.id.pp_trip_icon), cv.findViewById(R.id.pp_trip_txt), cv.findViewById(R.id.pp_trip_icon2), target.tripFlag == 1 ? "轨迹对好友可见" : "轨迹对好友不可见");
                break;
            case 3:
                applyFlagStyle(target.positionFlag == 1 ? shown : hidden, cv.findViewById(R.id.pp_position_icon), cv.findViewById(R.id.pp_position_txt), cv.findViewById(R.id.pp_position_icon2), target.positionFlag == 1 ? "位置对好友可见" : "位置对好友不可见");
                break;
            case 4:
                applyFlagStyle(target.consumeFlag == 1 ? shown : hidden, cv.findViewById(R.id.pp_consume_icon), cv.findViewById(R.id.pp_consume_txt), cv.findViewById(R.id.pp_consume_icon2), target.consumeFlag == 1 ? "消费对好友可见" : "消费对好友不可见");
                break;
        }
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Nulling the window makes the next show inflate again and pick the layout from its
            // new arguments.
            popupWindow = null;
            // If activity is already null, the blur removal and the clearing below are skipped.
            if (activity == null) return;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                activity.getWindow().getDecorView().setRenderEffect(null);
            }
            // Clearing activity makes restoreFlagStyle ignore replies that arrive after the popup
            // has closed.
            activity = null;
        }
    }
}
