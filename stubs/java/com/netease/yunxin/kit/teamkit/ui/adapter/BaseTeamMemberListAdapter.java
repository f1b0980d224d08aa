// Stand-in for the Netease team kit's BaseTeamMemberListAdapter (not served by any registry): the rows of a
// team's members, each inflated from the given binding class; filter keeps those whose name holds the text.
package com.netease.yunxin.kit.teamkit.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTeamMemberListAdapter<T extends ViewBinding>
    extends RecyclerView.Adapter<BaseTeamMemberListAdapter.Holder<T>> {
  protected final Context context;
  protected final TeamTypeEnum teamType;
  private final Class<T> bindingClass;
  private final List<UserInfoWithTeam> members = new ArrayList<>();
  private final List<UserInfoWithTeam> shown = new ArrayList<>();
  private String filterText = "";

  public BaseTeamMemberListAdapter(Context context, TeamTypeEnum teamType, Class<T> bindingClass) {
    this.context = context;
    this.teamType = teamType;
    this.bindingClass = bindingClass;
  }

  public void setData(List<UserInfoWithTeam> data) {
    members.clear();
    members.addAll(data);
    filter(filterText);
  }

  public void filter(String text) {
    filterText = text == null ? "" : text;
    shown.clear();
    for (UserInfoWithTeam m : members) if (name(m).contains(filterText)) shown.add(m);
    notifyDataSetChanged();
  }

  /** The member's alias, else name, else account. */
  protected static String name(UserInfoWithTeam m) {
    if (m.getFriendInfo() != null && !TextUtils.isEmpty(m.getFriendInfo().getAlias())) return m.getFriendInfo().getAlias();
    if (m.getUserInfo() != null && !TextUtils.isEmpty(m.getUserInfo().getName())) return m.getUserInfo().getName();
    return m.getTeamInfo().getAccount();
  }

  protected abstract void bindData(T binding, UserInfoWithTeam member, int position);

  @SuppressWarnings("unchecked")
  @Override
  public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    try {
      return new Holder<>((T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
          .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void onBindViewHolder(Holder<T> holder, int position) {
    bindData(holder.binding, shown.get(position), position);
  }

  @Override
  public int getItemCount() {
    return shown.size();
  }

  public static class Holder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public Holder(T binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
