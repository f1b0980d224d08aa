// Stand-in for the Baidu Map SDK's DotOptions (not served by any registry): a filled dot, radius in pixels.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class DotOptions extends OverlayOptions {
    private LatLng center;
    private int color, radius;

    public DotOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public DotOptions color(int color) {
        this.color = color;
        return this;
    }

    public DotOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    protected Overlay newOverlay() {
        final LatLng at = center;
        final int col = color, r = radius;
        return new Overlay() {
            @Override
            protected void draw(Canvas c, Projection p, Paint paint) {
                Point o = p.toScreenLocation(at);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(col);
                c.drawCircle(o.x, o.y, r, paint);
            }
        };
    }
}
