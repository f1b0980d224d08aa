// Stand-in for the Netease conversation kit's conversation page (not served by any registry): the signed-in
// account's recent contacts on the in-process IM server (ConversationView), kept current while shown, with an
// empty view (a LinearLayout: an ImageView, then a TextView) when there are none, under a title bar unless the
// config hides it.
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
  private final Observer<List<RecentContact>> recentObserver = changed -> refresh();
  private final Observer<List<String>> friendObserver = changed -> refresh();
  private ConversationView conversationView;
  private LinearLayout emptyView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
    if (config == null || config.showTitleBar) root.addView(new TitleBarView(context, null).setTitle("消息"));
    FrameLayout body = new FrameLayout(context);
    root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    conversationView = new ConversationView(context, null);
    body.addView(conversationView);
    emptyView = new LinearLayout(context);
    emptyView.setOrientation(LinearLayout.VERTICAL);
    emptyView.setGravity(Gravity.CENTER);
    emptyView.addView(new ImageView(context));
    TextView tip = new TextView(context);
    tip.setText("暂无会话");
    emptyView.addView(tip);
    body.addView(emptyView);
    NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    NIMClient.getService(FriendService.class).observeFriendChange(friendObserver, true);
    refresh();
    return root;
  }

  @Override
  public void onDestroyView() {
    NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    NIMClient.getService(FriendService.class).observeFriendChange(friendObserver, false);
    super.onDestroyView();
  }

  private void refresh() {
    if (conversationView == null) return;
    List<ConversationBean> beans = new ArrayList<>();
    for (RecentContact rc : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
      String account = rc.getContactId();
      UserInfo user = UserInfoProvider.getUserInfo(account, true);
      beans.add(new ConversationBean(new ConversationInfo(account,
          user != null ? user : new UserInfo(account, account, null), FriendProvider.getFriendInfo(account),
          rc.getContent(), rc.getTime(), rc.getUnreadCount())));
    }
    conversationView.setData(beans);
    emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
  }

  public View getConversationView() {
    return conversationView;
  }

  public View getEmptyView() {
    return emptyView;
  }
}
