// Stand-in for the Baidu Map SDK's Circle (not served by any registry): a circle of a radius in metres.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    LatLng center;
    int radius, fillColor;
    Stroke stroke;

    public void setRadius(int radius) {
        this.radius = radius;
        changed();
    }

    @Override
    protected void draw(Canvas c, Projection p, Paint paint) {
        Point o = p.toScreenLocation(center);
        float r = p.metersToPixels(radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawCircle(o.x, o.y, r, paint);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setColor(stroke.color);
            c.drawCircle(o.x, o.y, r, paint);
        }
    }
}
