/*
 * Public-field holder for one member's settings: several int flags, an uploadOss value, start and
 * end color strings, a distance and an update time.
 */
package com.elrinex.zainaer.bean;

public class CareMemberConfigInfo {

    public int id;
    public int memberId;
    public int positionFlag;
    public int friendsMsgFlag;
    public int tripFlag;
    public int markFlag;
    public int consumeFlag;
    public int uploadOss;
    public String startColor;
    public String endColor;
    public int distance;
    public String updateTime;
}
