package com.elrinex.zainaer.bean;

/**
 * 一次定位结果（由 BDLocation 填充，以 JSON 存在 Prefs 的 lastLocation 中）
 */
public class LocationInfo extends BaseLatLon {

    public float accuracy;
    public float direction;
    public float speed;
    public int satellitesNum;
    public int gpsAccuracyStatus;
    public int locationType;
    public long timemile;
    public String time;

    /**
     * 同一位置的定位（经纬度都相同）视为重复
     */
    public boolean equalTo(LocationInfo other) {
        return other != null && latitude == other.latitude && longitude == other.longitude;
    }
}
