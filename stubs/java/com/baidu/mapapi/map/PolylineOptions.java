// Stand-in for the Baidu Map SDK's PolylineOptions (not served by any registry): a line through points, width in pixels.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int color, width = 5;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    protected Overlay newOverlay() {
        final List<LatLng> pts = new ArrayList<>(points);
        final int col = color, w = width;
        return new Overlay() {
            @Override
            protected void draw(Canvas c, Projection p, Paint paint) {
                drawLine(c, p, pts, pts.size(), col, w, paint);
            }
        };
    }
}
