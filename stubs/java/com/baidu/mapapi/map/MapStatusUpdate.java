// Stand-in for the Baidu Map SDK's MapStatusUpdate (not served by any registry): a change of map status, worked out
// against the current status and the view size when the map applies it.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int[] padding;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int[] padding) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding;
    }

    MapStatus apply(MapStatus cur, int w, int h) {
        if (bounds == null) {
            return new MapStatus(status.target != null ? status.target : cur.target,
                    Float.isNaN(status.zoom) ? cur.zoom : status.zoom,
                    status.targetScreen != null ? status.targetScreen : cur.targetScreen);
        }
        // the largest zoom at which the box fits inside the view less the padding (left, top, right, bottom)
        int aw = Math.max(1, w - padding[0] - padding[2]), ah = Math.max(1, h - padding[1] - padding[3]);
        LatLng c = bounds.getCenter();
        double lonSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double zoom = Math.min(Math.log(360 * aw / (256 * lonSpan)),
                Math.log(360 * ah * Math.cos(Math.toRadians(c.latitude)) / (256 * latSpan))) / Math.log(2);
        return new MapStatus(c, (float) zoom, new Point(padding[0] + aw / 2, padding[1] + ah / 2));
    }
}
