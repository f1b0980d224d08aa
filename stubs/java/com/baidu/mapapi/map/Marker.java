// Stand-in for the Baidu Map SDK's Marker (not served by any registry): an icon drawn with its anchor (bottom centre
// by default) at its position; a tap on it goes to the map's OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f, anchorY = 1f;
    int yOffset, animateType;
    boolean clickable = true;

    public BitmapDescriptor getIcon() { return icon; }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        changed();
    }

    public void setAnimateType(int type) { animateType = type; }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    /** Draws it above every overlay not raised after it. */
    public void setToTop() {
        if (map != null) top = map.nextTop();
        changed();
    }

    RectF rect(Projection p) {
        return icon == null || position == null ? null : icon.rect(p.toScreenLocation(position), anchorX, anchorY, yOffset);
    }

    @Override
    protected void draw(Canvas c, Projection p, Paint paint) {
        RectF r = rect(p);
        if (r != null) c.drawBitmap(icon.getBitmap(), null, r, null);
    }
}
