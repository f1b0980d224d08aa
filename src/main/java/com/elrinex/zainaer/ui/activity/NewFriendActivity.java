/*
 * Lets the user look up another member by phone number and send that member a friend request.
 * Typing text that passes the phone check schedules a lookup after 200 ms, and Enter runs it at
 * once. A successful lookup stores the member's id, hides the input and shows the nickname and
 * avatar. Confirm then sends the request for that id and, on success, posts a "flush_friend"
 * MapState on the EventBus and closes the screen.
 */
package com.elrinex.zainaer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.care.DensityUtil;
import app.care.ToastHelper;
import app.map.MapState;
import app.net.ApiClient;
import app.popup.ProgressDialog2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.QueryFriendPhoneResult;
import com.elrinex.zainaer.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFriendActivity extends BaseActivity {

    @BindView(R.id.top_icon)
    public ImageView mTopIcon;

    @BindView(R.id.input_txt)
    public EditText mInputTxt;

    @BindView(R.id.input_lay)
    public View mInputLay;

    @BindView(R.id.name_txt)
    public TextView mNameTxt;

    /**
     * Id of the found member, which stays 0 until a lookup succeeds; addFriend treats 0 as no
     * friend chosen. It is not reset when the text changes after a lookup.
     */
    public int friendId;

    /**
     * Created with the activity, so posted runnables run on the main thread; searchRunnable is the
     * task it posts.
     */
    public Handler handler = new Handler();

    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchFriend();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, NewFriendActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                addFriend();
                break;
        }
    }

    /**
     * Enter down starts a lookup at once, skipping the delay, and the key is consumed only for
     * that event.
     */
    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                searchFriend();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInput();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newfriend;
    }

    public final void initInput() {
        mInputTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; both hold the same text here. Each edit that
                // passes isPhoneNumber posts another delayed run without removing earlier ones.
                String phone = mInputTxt.getText().toString();
                if (!DensityUtil.isPhoneNumber(phone)){
                    return;
                }
                handler.postDelayed(searchRunnable, 200L);
            }
        });
        mInputTxt.setOnKeyListener((view, keyCode, keyEvent) -> onEnterKey(view, keyCode, keyEvent));
    }

    public final void searchFriend() {
        final String phone = mInputTxt.getText().toString();
        // Text shorter than 11 characters after trimming is refused with a prompt. This mainly
        // matters for Enter, since the delayed path only fires after isPhoneNumber passes.
        if (phone == null || phone.trim().length() < 11) {
            ToastHelper.showShortText(NewFriendActivity.this, "请输入好友手机号码！");
            return;
        }
        ProgressDialog2.show(this);
        ApiClient.getInstance().createMemberApi().queryFriendPhone(phone).enqueue(new Callback<QueryFriendPhoneResult>() {
            @Override
            public void onResponse(Call<QueryFriendPhoneResult> call, Response<QueryFriendPhoneResult> response) {
                ProgressDialog2.dismiss();
                QueryFriendPhoneResult result = response.body();
                // Code 0 marks a found member; a body with any other code shows nothing and leaves
                // the input visible.
                if (result != null && result.getCodeX() == 0) {
                    friendId = result.getData().getId();
                    mInputLay.setVisibility(View.GONE);
                    mNameTxt.setVisibility(View.VISIBLE);
                    // The avatar is then loaded with the application's base context, so the image
                    // request follows the application's lifecycle rather than this activity's.
                    mNameTxt.setText(result.getData().getNickName());
                    ((RequestBuilder) Glide.with(ToDoingApplication.getInstance().getBaseContext()).asBitmap()
                            .load(result.getData().getHeadImg()).dontAnimate()).into(mTopIcon);
                } else {
                    if (result == null){
                        ToastHelper.showShortText(NewFriendActivity.this, "请求数据失败！");
                    }
                }
            }

            @Override
            public void onFailure(Call<QueryFriendPhoneResult> call, Throwable t) {
                ProgressDialog2.dismiss();
                ToastHelper.showShortText(NewFriendActivity.this, "请求数据失败！");
            }
        });
    }

    public final void addFriend(){
        // 0 means no lookup has succeeded yet, so no request is sent.
        if (friendId == 0){
            ToastHelper.showShortText(NewFriendActivity.this, "请确认好友手机号码是否正确！");
            return;
        }
        // The request sends the found id with a fixed message text. Unlike searchFriend, no
        // progress dialog is shown.
        ApiClient.getInstance().createMemberApi().addFriends(friendId, "申请添加").enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                if (bean != null && bean.isIsSuccess()) {
                    // Other screens are told through the "flush_friend" state before this one
                    // closes.
                    MapState state = new MapState("flush_friend");
                    EventBus.getDefault().post(state);
                    onBackPressed();
                } else {
                    if (bean == null){
                        ToastHelper.showShortText(NewFriendActivity.this, "请求数据失败！");
                    }else{
                        ToastHelper.showShortText(NewFriendActivity.this, bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // A failure is logged and shown as a toast, and the screen stays open.
                System.out.println("-=-=-=-onFailure:::" + t.getMessage());
                ToastHelper.showShortText(NewFriendActivity.this, "请求数据失败！");
            }
        });
    }
}
