// Stand-in for the Netease chat kit's one-to-one chat page (not served by any registry): a Fragment holding a
// ChatView of the peer given as the UserInfo argument "chat_account".
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ChatP2PFragment extends Fragment {
  public ChatView chatView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    chatView = new ChatView(inflater.getContext(), null);
    UserInfo user = getArguments() == null ? null : (UserInfo) getArguments().getSerializable("chat_account");
    if (user != null) chatView.setChatAccount(user);
    return chatView;
  }
}
