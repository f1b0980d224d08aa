/*
 * Adds member, trip, amount, time and position-name fields to those inherited from BaseMarker.
 */
package com.elrinex.zainaer.bean;

/**
 * 旅程消费坐标点
 */
public class ConsumeBean extends BaseMarker {

    public int memberId;
    public int tripId;
    public String createTime;
    public float consume;
    public String consumeTime;
    public String positionName;

}
