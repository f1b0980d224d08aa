/*
 * Plain public-field holder of one member's id, phone, nickname, head image, journey count,
 * timestamps and del value.
 */
package com.elrinex.zainaer.bean;

/**
 * 用户信息
 */
public class CareMemberBean {

    public int id;
    public String phone;
    public String nickName;
    public String headImg;
    public int newJourney;
    public String createTime;
    public String updateTime;
    public int del;
}
