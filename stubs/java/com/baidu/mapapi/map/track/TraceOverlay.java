// Stand-in for the Baidu Map SDK's TraceOverlay (not served by any registry): a line drawn point by point, linearly
// over the animation time, on the main looper's clock; the listener hears the percentage, the head position and
// the end. Removing the overlay stops the animation.
package com.baidu.mapapi.map.track;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class TraceOverlay extends Overlay {
    private final List<LatLng> points;
    private final int color, width, time;
    private float progress = 1;

    TraceOverlay(List<LatLng> points, int color, int width, int time) {
        this.points = points;
        this.color = color;
        this.width = width;
        this.time = time;
    }

    public void clear() {
        points.clear();
        changed();
    }

    @Override
    protected void start(final TraceAnimationListener l) {
        if (time <= 0) return;
        progress = 0;
        final long t0 = SystemClock.uptimeMillis();
        final Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                if (!isOnMap()) return;
                progress = Math.min(1f, (SystemClock.uptimeMillis() - t0) / (float) time);
                changed();
                if (l != null) {
                    l.onTraceAnimationUpdate(Math.round(progress * 100));
                    if (!points.isEmpty()) l.onTraceUpdatePosition(points.get(count() - 1));
                }
                if (progress < 1) h.postDelayed(this, 16);
                else if (l != null) l.onTraceAnimationFinish();
            }
        });
    }

    private int count() { return points.isEmpty() ? 0 : 1 + (int) (progress * (points.size() - 1)); }

    @Override
    protected void draw(Canvas c, Projection p, Paint paint) { drawLine(c, p, points, count(), color, width, paint); }
}
