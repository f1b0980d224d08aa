package com.elrinex.zainaer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.FriendUpdateResult;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.map.MapState;
import app.net.ApiClient;
import app.net.ApiService;
import app.care.ToastHelper;

/**
 * Edits a friend's alias. The friend arrives through an EventBus MapState event, not through the
 * intent.
 */
public class EditNameActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    public EditText mEditText;
    @BindView(R.id.iv_icon)
    public ShapeableImageView mIcon;
    public FriendBean friend;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEditNameEvent(MapState messageEvent) {
        if (messageEvent == null || TextUtils.isEmpty(messageEvent.getName())) {
            return;
        }
        String name = messageEvent.getName();
        name.hashCode();
        // Only "edit_friend_name" events fill the screen, and their friend must be non-null.
        if (name.equals("edit_friend_name")) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
            friend = messageEvent.getFriend();
            // An existing alias is prefilled. If there is none, the field keeps whatever the
            // layout gives it.
            if (!TextUtils.isEmpty(friend.friendNickNameNotes)) {
                mEditText.setText(friend.friendNickNameNotes);
            }

            ((RequestBuilder) Glide.with(this).load(friend.headImg).centerCrop()).into(mIcon);
        }
    }

    /**
     * Saves the typed alias to the IM friend fields first and then to the server. A failed or
     * refused server update shows a toast; saved through iv_back, the screen then stays open.
     * Before the event arrives, friend is null and nothing is saved.
     */
    public final void updateAlias(final FriendBean friend) {
        if (friend == null) return;

        Map<FriendFieldEnum, Object> fields = new HashMap<>();
        final String alias = mEditText.getText().toString();
        // Empty input closes the screen without changing anything, so an alias cannot be cleared
        // from here.
        if (TextUtils.isEmpty(alias)) {
            finish();
            return;
        }
        fields.put(FriendFieldEnum.ALIAS, alias);
        NIMClient.getService(FriendService.class).updateFriendFields(String.valueOf(friend.friendId), fields).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The server update starts only after the IM update succeeds, and the screen
                // finishes only when it succeeds.
                ApiClient.getInstance().defaultRetrofit(true)
                        .create(ApiService.MemberApi.class)
                        .editNickName(friend.friendId, alias).enqueue(new Callback<FriendUpdateResult>() {
                            @Override
                            public void onResponse(Call<FriendUpdateResult> call, Response<FriendUpdateResult> response) {
                                FriendUpdateResult body = response.body();
                                if (body != null && body.getCode() == 0) {
                                    finish();
                                } else {
                                    ToastHelper.showStyledToast(EditNameActivity.this, "修改失败");
                                }
                            }

                            @Override
                            public void onFailure(Call<FriendUpdateResult> call, Throwable t) {
                                ToastHelper.showStyledToast(EditNameActivity.this, "修改失败");
                            }
                        });
            }

            @Override
            public void onFailed(int code) {
                // An IM failure keeps the screen open and shows a toast. Exceptions are ignored.
                ToastHelper.showStyledToast(EditNameActivity.this, "修改失败");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity starts finishing here, before the save runs, so its callbacks can arrive
        // after the screen has gone.
        super.onBackPressed();
        updateAlias(friend);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so it receives onEditNameEvent.
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> commitName(friend));
    }

    private void commitName(FriendBean friend) {
        updateAlias(friend);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_name;
    }
}
