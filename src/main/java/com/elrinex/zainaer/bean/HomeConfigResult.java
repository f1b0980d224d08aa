package com.elrinex.zainaer.bean;

public class HomeConfigResult extends BaseResponseBean {

    public HomeConfigVOBean data;

}
