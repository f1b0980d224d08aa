// Stand-in for the Baidu Map SDK's MapStatus (not served by any registry): where the map looks (target, zoom) and,
// for a status the map reports, the visible box (bound). Plain fields, as the app stores it with Gson; the screen
// point the target is shown at (targetScreen, the view centre when null) is not stored.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public LatLng target;
    public float zoom;
    public LatLngBounds bound;
    transient Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private Point targetScreen;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder targetScreen(Point targetScreen) {
            this.targetScreen = targetScreen;
            return this;
        }

        /** Unset parts keep the map's current ones when the status is applied. */
        public MapStatus build() { return new MapStatus(target, zoom, targetScreen); }
    }
}
