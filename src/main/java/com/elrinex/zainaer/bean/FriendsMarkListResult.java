package com.elrinex.zainaer.bean;

import java.util.List;

public class FriendsMarkListResult extends BaseResponseBean {

    public List<CareMarkBean> data;

}
