/*
 * Shows a team's member list in the Fun style by filling the inherited view fields from its own
 * binding and supplying a matching adapter. The base activity obtains the content view from
 * initViewAndGetRootView and the adapter from getMemberListAdapter; this class only supplies the
 * views, the status bar colour and that adapter.
 */
package com.netease.yunxin.kit.teamkit.ui.fun.activity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberListActivity;
import com.netease.yunxin.kit.teamkit.ui.adapter.BaseTeamMemberListAdapter;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamMemberListActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamMemberListItemBinding;
import com.netease.yunxin.kit.teamkit.ui.fun.adapter.FunTeamMemberListAdapter;

public class FunTeamMemberListActivity extends BaseTeamMemberListActivity {
  @Override
  public View initViewAndGetRootView(Bundle savedInstanceState) {
    // The binding is a local; only the views copied into base-class fields stay reachable after
    // this method returns.
    FunTeamMemberListActivityBinding viewBinding =
        FunTeamMemberListActivityBinding.inflate(getLayoutInflater());
    ivBack = viewBinding.ivBack;
    ivClear = viewBinding.ivClear;
    // The binding's field is spelled groupEmtpy and is copied into the inherited groupEmpty.
    groupEmpty = viewBinding.groupEmtpy;
    rvMemberList = viewBinding.rvMemberList;
    // Both overrides below only delegate to the default ItemDecoration, so rows get no extra
    // offsets and nothing is drawn behind them.
    rvMemberList.addItemDecoration(
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(
              @NonNull Rect outRect,
              @NonNull View view,
              @NonNull RecyclerView parent,
              @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
          }

          @Override
          public void onDraw(
              @NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
          }
        });

    etSearch = viewBinding.etSearch;
    return viewBinding.getRoot();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the colour is set once the base setup has finished.
    changeStatusBarColor(R.color.color_ededed);
  }

  /**
   * Passes the team type through unchanged and pairs the Fun adapter with the Fun item binding
   * class.
   */
  @Override
  public BaseTeamMemberListAdapter<? extends ViewBinding> getMemberListAdapter(
      TeamTypeEnum teamTypeEnum) {
    return new FunTeamMemberListAdapter(this, teamTypeEnum, FunTeamMemberListItemBinding.class);
  }
}
