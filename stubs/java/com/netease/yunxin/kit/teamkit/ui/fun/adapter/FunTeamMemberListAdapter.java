// Stand-in for the Netease team kit's FunTeamMemberListAdapter (not served by any registry): a member row with
// avatar, name and, for an advanced team's creator, the owner mark.
package com.netease.yunxin.kit.teamkit.ui.fun.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;
import com.netease.yunxin.kit.teamkit.ui.adapter.BaseTeamMemberListAdapter;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamMemberListItemBinding;

public class FunTeamMemberListAdapter extends BaseTeamMemberListAdapter<FunTeamMemberListItemBinding> {
  public FunTeamMemberListAdapter(Context context, TeamTypeEnum teamType,
      Class<FunTeamMemberListItemBinding> bindingClass) {
    super(context, teamType, bindingClass);
  }

  @Override
  protected void bindData(FunTeamMemberListItemBinding binding, UserInfoWithTeam member, int position) {
    String name = name(member);
    binding.tvUserName.setText(name);
    binding.cavUserIcon.setData(member.getUserInfo() == null ? null : member.getUserInfo().getAvatar(), name);
    Team team = TeamProvider.queryTeam(member.getTeamInfo().getTid());
    boolean owner = teamType == TeamTypeEnum.Advanced && team != null
        && TextUtils.equals(team.getCreator(), member.getTeamInfo().getAccount());
    binding.tvIdentify.setText("群主");
    binding.tvIdentify.setVisibility(owner ? View.VISIBLE : View.GONE);
    binding.tvRemove.setVisibility(View.GONE);
    binding.selectLayout.setVisibility(View.GONE);
  }
}
