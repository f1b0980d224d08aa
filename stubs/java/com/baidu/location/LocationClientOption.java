// Stand-in for the Baidu Location SDK's LocationClientOption (not served by any registry): the options a client keeps.
package com.baidu.location;

public class LocationClientOption {
    String coorType;
    boolean openGps;
    int scanSpan;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
}
