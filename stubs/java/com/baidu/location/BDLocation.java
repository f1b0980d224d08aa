// Stand-in for the Baidu Location SDK's BDLocation (not served by any registry): one fix, built by a run or test
// with the setters and handed to LocationClient.deliver. Defaults: a GPS fix (type 61, accuracy status 1) taken now.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BDLocation {
    private double latitude, longitude;
    private float radius, direction, speed;
    private int satelliteNumber, locType = 61, gpsAccuracyStatus = 1;
    private final long timeStamp = System.currentTimeMillis();
    private String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(timeStamp));

    public double getLatitude() { return latitude; }
    public void setLatitude(double v) { latitude = v; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double v) { longitude = v; }
    public float getRadius() { return radius; }
    public void setRadius(float v) { radius = v; }
    public float getDirection() { return direction; }
    public float getSpeed() { return speed; }
    public void setSpeed(float v) { speed = v; }
    public int getSatelliteNumber() { return satelliteNumber; }
    public void setSatelliteNumber(int v) { satelliteNumber = v; }
    public int getLocType() { return locType; }
    public void setLocType(int v) { locType = v; }
    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }
    public String getTime() { return time; }
    public void setTime(String v) { time = v; }
    public long getTimeStamp() { return timeStamp; }
}
