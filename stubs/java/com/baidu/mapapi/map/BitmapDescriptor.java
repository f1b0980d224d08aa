// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served by any registry): the bitmap of a marker or info window.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    public Bitmap getBitmap() { return bitmap; }

    /** Where the bitmap lies when its anchor (fractions of its size) is at the point, lifted by yOffset pixels. */
    RectF rect(Point at, float anchorX, float anchorY, int yOffset) {
        float l = at.x - anchorX * bitmap.getWidth(), t = at.y - anchorY * bitmap.getHeight() - yOffset;
        return new RectF(l, t, l + bitmap.getWidth(), t + bitmap.getHeight());
    }
}
