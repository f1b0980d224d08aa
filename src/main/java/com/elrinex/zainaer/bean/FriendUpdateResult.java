package com.elrinex.zainaer.bean;

public class FriendUpdateResult extends BaseResponseBean {

    public FriendBean data;

}
