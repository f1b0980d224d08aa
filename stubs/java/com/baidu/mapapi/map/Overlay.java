// Stand-in for the Baidu Map SDK's Overlay (not served by any registry): something drawn on the map; it stays on
// its BaiduMap until remove().
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    int zIndex, top;
    Bundle extraInfo;

    public Bundle getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public int getZIndex() { return zIndex; }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }

    protected final boolean isOnMap() { return map != null; }

    protected final void changed() { if (map != null) map.redraw(); }

    /** Called once it is on the map, with the listener of addTraceOverlay. */
    protected void start(TraceAnimationListener listener) {
    }

    protected abstract void draw(Canvas c, Projection p, Paint paint);

    protected static void drawLine(Canvas c, Projection p, List<LatLng> points, int count, int color, int width, Paint paint) {
        Path path = new Path();
        for (int i = 0; i < count && i < points.size(); i++) {
            Point s = p.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        c.drawPath(path, paint);
    }
}
