// Stand-in for the Baidu Map SDK's MapPoi (not served by any registry): a point of interest; the stand-in map has
// none, so onMapPoiClick is never called.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
