// Stand-in for the Netease NIM SDK's Team (not served by any registry): a team kept by the in-process IM server
// (see the kit's TeamProvider).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public class Team implements Serializable {
  private final String id;
  private final String name;
  private final TeamTypeEnum type;
  private final String creator;

  public Team(String id, String name, TeamTypeEnum type, String creator) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.creator = creator;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public TeamTypeEnum getType() {
    return type;
  }

  public String getCreator() {
    return creator;
  }
}
