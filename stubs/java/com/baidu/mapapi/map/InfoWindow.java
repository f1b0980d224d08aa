// Stand-in for the Baidu Map SDK's InfoWindow (not served by any registry): a bitmap shown above a point (bottom
// centre at the point, lifted by yOffset pixels); a tap on it goes to its listener.
package com.baidu.mapapi.map;

import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor icon;
    final OnInfoWindowClickListener listener;
    private final LatLng position;
    private final int yOffset;
    private String tag;

    public InfoWindow(BitmapDescriptor icon, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.icon = icon;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public String getTag() { return tag; }

    public void setTag(String tag) { this.tag = tag; }

    RectF rect(Projection p) { return icon.rect(p.toScreenLocation(position), 0.5f, 1f, yOffset); }
}
