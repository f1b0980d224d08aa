package com.elrinex.zainaer.bean;

/**
 * 好友（也是地图上的标记：id、latitude、longitude 来自 BaseMarker）。
 * markFlag 等是我对好友的可见设置，friendMarkFlag 等是好友对我的设置（0 为不可见）。
 */
public class FriendBean extends BaseMarker {

    public int friendId;
    public String friendNickName;
    public String friendNickNameNotes;
    public String nickName;
    public String headImg;

    public int markFlag;
    public int positionFlag;
    public int tripFlag;
    public int consumeFlag;

    public int friendMarkFlag;
    public int friendPositionFlag;
    public int friendTripFlag;
    public int friendConsumeFlag;

    {
        // 好友头像不按重叠隐藏，是否显示只看 friendPositionFlag。
        canShow = true;
    }
}
