// Stand-in for the Baidu Map SDK's Projection (not served by any registry): a linear projection around the status
// target (shown at targetScreen, else the view centre); a pixel spans 360/(256*2^zoom) degrees of longitude and
// that times cos(latitude) of latitude, so it covers the same metres both ways.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final LatLng target;
    private final float sx, sy;
    private final double degX, degY;

    Projection(MapStatus s, int w, int h) {
        target = s.target;
        sx = s.targetScreen != null ? s.targetScreen.x : w / 2f;
        sy = s.targetScreen != null ? s.targetScreen.y : h / 2f;
        degX = 360 / (256 * Math.pow(2, s.zoom));
        degY = degX * Math.cos(Math.toRadians(target.latitude));
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(sx + (p.longitude - target.longitude) / degX),
                (int) Math.round(sy - (p.latitude - target.latitude) / degY));
    }

    /** The point dx, dy pixels away from the target. */
    LatLng offset(float dx, float dy) {
        return new LatLng(target.latitude - dy * degY, target.longitude + dx * degX);
    }

    LatLng fromScreen(float x, float y) { return offset(x - sx, y - sy); }

    float metersToPixels(double meters) { return (float) (meters / (degY * 111195)); }
}
