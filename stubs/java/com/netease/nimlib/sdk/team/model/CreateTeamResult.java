// Stand-in for the Netease NIM SDK's CreateTeamResult (not served by any registry): the team just created.
package com.netease.nimlib.sdk.team.model;

public class CreateTeamResult {
  private final Team team;

  public CreateTeamResult(Team team) {
    this.team = team;
  }
}
