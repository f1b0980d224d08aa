package com.elrinex.zainaer.bean;

/**
 * 一键登录（phoneFastLogin）的请求体
 */
public class MemberBean {

    public String phone;

    public MemberBean(String phone) {
        this.phone = phone;
    }
}
