package com.elrinex.zainaer.bean;

/**
 * 一键登录取号结果：data 为手机号
 */
public class GetPhoneNumBean extends BaseResponseBean {

    public String data;

    public String getData() {
        return data;
    }
}
