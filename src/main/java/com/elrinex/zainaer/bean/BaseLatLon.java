package com.elrinex.zainaer.bean;

/**
 * 经纬度坐标（地图上的一切点都继承它）
 */
public class BaseLatLon {

    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
