package com.elrinex.zainaer.bean;

import java.util.List;

public class FriendListResult extends BaseResponseBean {

    public List<FriendBean> data;

}
