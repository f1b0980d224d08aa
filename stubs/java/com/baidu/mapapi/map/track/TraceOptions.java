// Stand-in for the Baidu Map SDK's TraceOptions (not served by any registry): what a TraceOverlay is made from.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class TraceOptions extends OverlayOptions {
    public enum TraceAnimateType { TraceOverlayAnimationEasingCurveLinear }

    private List<LatLng> points = new ArrayList<>();
    private int color, width = 5, animationTime = 300;
    private boolean animate;
    private TraceAnimateType animationType = TraceAnimateType.TraceOverlayAnimationEasingCurveLinear;

    public TraceOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public TraceOptions color(int color) {
        this.color = color;
        return this;
    }

    public TraceOptions width(int width) {
        this.width = width;
        return this;
    }

    public TraceOptions animate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public TraceOptions animationTime(int ms) {
        this.animationTime = ms;
        return this;
    }

    public TraceOptions animationType(TraceAnimateType type) {
        this.animationType = type;
        return this;
    }

    @Override
    protected Overlay newOverlay() {
        return new TraceOverlay(new ArrayList<>(points), color, width, animate ? animationTime : 0);
    }
}
