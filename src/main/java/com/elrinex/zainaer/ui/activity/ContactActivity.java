package com.elrinex.zainaer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrinex.zainaer.R;
import com.elrinex.zainaer.bean.CacheBean;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.FriendListResult;
import com.elrinex.zainaer.custom.msg.NameCardMessage;
import com.elrinex.zainaer.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import androidx.annotation.Nullable;

import app.browse.ContactAdapter;
import app.chat.holder.CardInfo;
import app.care.DaoManager;
import app.care.ToastHelper;
import app.net.ApiClient;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick friends who will each receive a name card message describing the friend
 * passed in the "friend" extra.
 */
public class ContactActivity extends BaseActivity {
    @BindView(R.id.rv_contact)
    public RecyclerView mRecyclerView;
    public ContactAdapter adapter;
    public int memberId;
    public List<FriendBean> friends = new ArrayList<>();
    public CardInfo shareInfo = new CardInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ContactAdapter(this);
        // The adapter holds this same list instance, so loadFriends fills it in place and only has
        // to call notifyDataSetChanged.
        adapter.setData(friends);
        mRecyclerView.setAdapter(adapter);

        loadFriends();
        // Reads the cached row with id 10. memberId is read from it without a null check, so that
        // row must exist before this screen opens.
        CacheBean cacheBean = DaoManager.getInstance().getCacheBeanDao2()
                .queryBuilder()
                .where(CacheBeanDao.Properties.Id.eq(10))
                .unique();

        memberId = cacheBean.memberId;
        Intent intent = getIntent();
        // The "friend" extra must be present and must be valid FriendBean JSON, because bean is
        // dereferenced straight away.
        if (intent != null) {
            String friLit = intent.getStringExtra("friend");
            FriendBean bean = new Gson().fromJson(friLit, FriendBean.class);
            // The card stores the nickname as subtitle, the friend id as count and the head image
            // as title. The confirm handler reads these fields back.
            shareInfo.subtitle = bean.friendNickName;
            shareInfo.count = bean.friendId;
            shareInfo.title = bean.headImg;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back,R.id.tv_confirm})
    public void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                SessionTypeEnum sessionType = SessionTypeEnum.P2P;
                NameCardMessage customAttachment = new NameCardMessage();
                // The selection belongs to the adapter. A null or empty selection shows a toast
                // and nothing is sent.
                List<FriendBean> list = adapter.selectedFriends;
                if (list == null || list.isEmpty()) {
                    ToastHelper.showStyledToast(ContactActivity.this, "请选择联系人");
                    return;
                }

                for (int i = 0; i < list.size(); i++) {
                    FriendBean bean = list.get(i);
                    if (bean != null) {
                        // One attachment object with the same data is reused for every recipient.
                        // Only the target account changes.
                        customAttachment.setData(shareInfo.subtitle, shareInfo.title, String.valueOf(shareInfo.count), String.valueOf(memberId));
                        IMMessage customMessage = MessageBuilder.createCustomMessage(
                                String.valueOf(bean.friendId), sessionType, "名片消息",
                                customAttachment);
                        // Any single successful send finishes the activity, so the screen can
                        // close while other sends are still in flight. A failure shows a toast for
                        // each recipient it affects.
                        sendMessage(customMessage);
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    /**
     * The list is replaced only when the result is non-empty. An empty result or a failed request
     * leaves the list as it was; only a failed request shows a message.
     */
    public final void loadFriends() {
        ApiClient.getInstance()
                .createMemberApi()
                .queryFriendList()
                .enqueue(new Callback<FriendListResult>() {
                    @Override
                    public void onResponse(Call<FriendListResult> call, Response<FriendListResult> response) {
                        FriendListResult results = response.body();
                        if (results != null && results.data != null && results.data.size() > 0) {
                            friends.clear();
                            friends.addAll(results.data);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendListResult> call, Throwable t) {
                        ToastHelper.showStyledToast(ContactActivity.this, "请求失败");
                    }
                });
    }

    public final void sendMessage(IMMessage message) {
        ChatRepo.sendMessage(message, true, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void unused) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showStyledToast(ContactActivity.this, "名片发送失败");
            }

            // Exceptions show the same toast as failures.
            @Override
            public void onException(@Nullable Throwable exception) {
                ToastHelper.showStyledToast(ContactActivity.this, "名片发送失败");
            }
        });
    }
}
