// Stand-in for the Netease team kit's BaseTeamMemberListActivity (not served by any registry): lists the members
// of the team whose id is the "teamId" extra, kept by the in-process IM server (TeamProvider), with a search
// box, a clear and a back button and an empty view; the subclass gives the views and the adapter.
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.kit.teamkit.ui.adapter.BaseTeamMemberListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTeamMemberListActivity extends AppCompatActivity {
  protected View ivBack;
  protected View ivClear;
  protected View groupEmpty;
  protected RecyclerView rvMemberList;
  protected EditText etSearch;
  protected BaseTeamMemberListAdapter<? extends ViewBinding> adapter;

  public abstract View initViewAndGetRootView(Bundle savedInstanceState);

  public abstract BaseTeamMemberListAdapter<? extends ViewBinding> getMemberListAdapter(TeamTypeEnum teamType);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(initViewAndGetRootView(savedInstanceState));
    String teamId = getIntent().getStringExtra("teamId");
    Team team = teamId == null ? null : TeamProvider.queryTeam(teamId);
    adapter = getMemberListAdapter(team == null ? TeamTypeEnum.Advanced : team.getType());
    rvMemberList.setLayoutManager(new LinearLayoutManager(this));
    rvMemberList.setAdapter(adapter);
    List<UserInfoWithTeam> members = new ArrayList<>();
    for (TeamMember m : team == null ? new ArrayList<TeamMember>() : TeamProvider.queryMemberList(teamId)) {
      UserInfoWithTeam member = new UserInfoWithTeam(m);
      member.setUserInfo(UserInfoProvider.getUserInfo(m.getAccount(), true));
      member.setFriendInfo(FriendProvider.getFriendInfo(m.getAccount()));
      members.add(member);
    }
    adapter.setData(members);
    updateEmpty();
    if (ivBack != null) ivBack.setOnClickListener(v -> finish());
    if (etSearch == null) return;
    if (ivClear != null) ivClear.setOnClickListener(v -> etSearch.setText(""));
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        adapter.filter(s.toString());
        updateEmpty();
      }
    });
  }

  private void updateEmpty() {
    if (groupEmpty != null) groupEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
  }

  public void changeStatusBarColor(int colorRes) {
    getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
  }
}
