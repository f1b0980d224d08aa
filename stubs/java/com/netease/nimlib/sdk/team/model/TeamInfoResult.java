// Stand-in for the Netease NIM SDK's TeamInfoResult (not served by any registry): the teams found by a search.
package com.netease.nimlib.sdk.team.model;

import java.util.List;

public class TeamInfoResult {
  private final List<Team> teamList;

  public TeamInfoResult(List<Team> teamList) {
    this.teamList = teamList;
  }

  public List<Team> getTeamList() {
    return teamList;
  }
}
