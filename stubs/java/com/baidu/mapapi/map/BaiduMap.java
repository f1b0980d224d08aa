// Stand-in for the Baidu Map SDK's BaiduMap (not served by any registry): keeps the overlays, info windows, map
// status and listeners the app sets, and is drawn by its MapView. The listeners fire for what happens to the map:
// animateMapStatus (start with reason, change, finish), the view getting its size (finish), and the gestures on the
// MapView (tap on an info window, a marker or the map; long press; drag, which alone also calls the one-argument
// onMapStatusChangeStart). A reported status carries the visible box in bound.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private static final int REASON_GESTURE = 1, REASON_API = 2;

    private final MapView view;
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final List<InfoWindow> windows = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status;
    private OnMapClickListener mapClick;
    private OnMapLongClickListener longClick;
    private OnMarkerClickListener markerClick;
    private OnMapStatusChangeListener statusListener;
    private boolean myLocationEnabled, compassEnabled;
    private int topCount;

    BaiduMap(MapView view) {
        this.view = view;
        status = bounded(new MapStatus(new LatLng(39.915, 116.404), 12f, null));
    }

    public MapStatus getMapStatus() { return status; }

    public Projection getProjection() { return new Projection(status, width(), height()); }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setCompassEnable(boolean enabled) { compassEnabled = enabled; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }

    public void setOnMapLongClickListener(OnMapLongClickListener l) { longClick = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusListener = l; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.newOverlay();
        o.zIndex = options.zIndex;
        o.extraInfo = options.extraInfo;
        o.map = this;
        overlays.add(o);
        redraw();
        return o;
    }

    public TraceOverlay addTraceOverlay(TraceOptions options, TraceAnimationListener listener) {
        Overlay o = addOverlay(options);
        o.start(listener);
        return (TraceOverlay) o;
    }

    /** Shows each window not shown yet, besides those already shown. */
    public void showInfoWindows(List<InfoWindow> list) {
        for (InfoWindow w : list) if (!windows.contains(w)) windows.add(w);
        redraw();
    }

    public void hideInfoWindow(InfoWindow window) {
        windows.remove(window);
        redraw();
    }

    public void hideInfoWindow() {
        windows.clear();
        redraw();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        status = bounded(update.apply(old, width(), height()));
        redraw();
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        l.onMapStatusChangeStart(old, REASON_API);
        l.onMapStatusChange(status);
        l.onMapStatusChangeFinish(status);
    }

    /** Applies the update at once, as animateMapStatus does here. */
    public void setMapStatus(MapStatusUpdate update) {
        animateMapStatus(update);
    }

    // ---- for MapView and the overlays

    void removeOverlay(Overlay o) {
        overlays.remove(o);
        redraw();
    }

    int nextTop() { return ++topCount; }

    void redraw() { view.postInvalidate(); }

    void destroy() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        windows.clear();
        mapClick = null;
        longClick = null;
        markerClick = null;
        statusListener = null;
    }

    void tap(float x, float y) {
        Projection p = getProjection();
        List<InfoWindow> ws = new ArrayList<>(windows);
        for (int i = ws.size() - 1; i >= 0; i--) {
            if (ws.get(i).rect(p).contains(x, y)) {
                if (ws.get(i).listener != null) ws.get(i).listener.onInfoWindowClick();
                return;
            }
        }
        List<Overlay> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            if (!(order.get(i) instanceof Marker)) continue;
            Marker m = (Marker) order.get(i);
            RectF r = m.rect(p);
            if (m.visible && m.clickable && r != null && r.contains(x, y)) {
                if (markerClick != null) markerClick.onMarkerClick(m);
                return;
            }
        }
        if (mapClick != null) mapClick.onMapClick(p.fromScreen(x, y));
    }

    void longPress(float x, float y) {
        if (longClick != null) longClick.onMapLongClick(getProjection().fromScreen(x, y));
    }

    /** A drag by dx, dy pixels (the content moves the other way); first is the drag's first step. */
    void pan(float dx, float dy, boolean first) {
        MapStatus old = status;
        status = bounded(new MapStatus(getProjection().offset(dx, dy), old.zoom, old.targetScreen));
        redraw();
        OnMapStatusChangeListener l = statusListener;
        if (l == null) return;
        if (first) {
            l.onMapStatusChangeStart(old);
            l.onMapStatusChangeStart(old, REASON_GESTURE);
        }
        l.onMapStatusChange(status);
    }

    /** End of a drag, or a new view size: reports the settled status. */
    void settle() {
        status = bounded(status);
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    void draw(Canvas c) {
        Projection p = getProjection();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Overlay o : drawOrder()) if (o.visible) o.draw(c, p, paint);
        for (InfoWindow w : windows) c.drawBitmap(w.icon.getBitmap(), null, w.rect(p), null);
    }

    private List<Overlay> drawOrder() {
        List<Overlay> list = new ArrayList<>(overlays);
        list.sort((a, b) -> a.top != b.top ? Integer.compare(a.top, b.top) : Integer.compare(a.zIndex, b.zIndex));
        return list;
    }

    private int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    private MapStatus bounded(MapStatus s) {
        MapStatus n = new MapStatus(s.target, Math.max(3f, Math.min(21f, s.zoom)), s.targetScreen);
        Projection p = new Projection(n, width(), height());
        n.bound = new LatLngBounds.Builder().include(Arrays.asList(p.fromScreen(0, height()), p.fromScreen(width(), 0))).build();
        return n;
    }
}
