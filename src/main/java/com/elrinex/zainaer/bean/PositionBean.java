package com.elrinex.zainaer.bean;

/**
 * 旅程中的一个定位点（上传时 sateliteNum 作为 gps 发送）
 */
public class PositionBean extends BaseLatLon {

    public int tripId;
    public String createTime;
    public int sateliteNum;

    public PositionBean(double latitude, double longitude, int tripId, String createTime, int sateliteNum) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.tripId = tripId;
        this.createTime = createTime;
        this.sateliteNum = sateliteNum;
    }
}
