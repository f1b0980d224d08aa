// Stand-in for the Baidu Map SDK's Stroke (not served by any registry): outline width (px) and colour.
package com.baidu.mapapi.map;

public final class Stroke {
    final int width, color;

    public Stroke(int width, int color) {
        this.width = width;
        this.color = color;
    }
}
