/*
 * Shows a card with a user's name and picture taken from the launching intent, and lets the viewer
 * send that user a friend request. Confirm calls addFriends on the member API with the stored id,
 * and cancel goes back. A successful reply posts a "flush_friend" MapState on EventBus and closes
 * the screen. An empty or rejected reply, or a network failure, shows a toast instead.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.android.material.imageview.ShapeableImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;

import app.map.MapState;

import org.greenrobot.eventbus.EventBus;

import app.care.ToastHelper;

public class QueryFriendNameCardActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    public ShapeableImageView mTopIcon;
    @BindView(R.id.name_txt)
    public TextView mNameTxt;
    /**
     * Set once in onCreate from the "id" extra and read only when confirm is pressed.
     */
    public int userId;
    public String iconUrl;
    public String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newfriend_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent none of the extras are read, and the views are left as the layout has
        // them.
        if (intent == null) {
            return;
        }
        userId = intent.getIntExtra("id", -1);
        name = intent.getStringExtra("name");
        iconUrl = intent.getStringExtra("icon");
        mNameTxt.setText(name);

        // centerCrop scales the picture to fill the view and cuts off what overflows.
        Glide.with(this).load(iconUrl).centerCrop().into(mTopIcon);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel sends nothing to the server.
                onBackPressed();
                break;
            case R.id.btn_confirm:
                sendFriendRequest();
                break;
        }
    }

    public final void sendFriendRequest() {
        // An id of -1 (no "id" extra) sends no request and gives no feedback.
        if (userId == -1) {
            return;
        }
        // The fixed request text is sent together with userId. Retrofit delivers the callbacks on
        // the Android main thread, so the toasts and onBackPressed run there.
        ApiClient.getInstance().createMemberApi().addFriends(userId, "申请添加").enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                // On success, MapState "flush_friend" is posted and the screen closes
                // the same way cancel does.
                if (bean != null && bean.isIsSuccess()) {
                    MapState mapState = new MapState("flush_friend");
                    EventBus.getDefault().post(mapState);
                    onBackPressed();
                } else {
                    // A null body, as an HTTP error gives, gets a fixed toast; a body with
                    // isIsSuccess false shows the server's msg.
                    if (bean == null) {
                        ToastHelper.showShortText(QueryFriendNameCardActivity.this, "请求数据失败！");
                    } else {
                        ToastHelper.showShortText(QueryFriendNameCardActivity.this, bean.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // A failure is logged and shown as a toast, and the screen stays open.
                System.out.println("-=-=-=-onFailure:::" + t.getMessage());
                ToastHelper.showShortText(QueryFriendNameCardActivity.this, "请求数据失败！");
            }
        });

    }
}
