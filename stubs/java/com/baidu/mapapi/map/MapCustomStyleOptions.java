// Stand-in for the Baidu Map SDK's MapCustomStyleOptions (not served by any registry): names the custom style to load.
package com.baidu.mapapi.map;

public final class MapCustomStyleOptions {
    String styleId;

    public MapCustomStyleOptions customStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }
}
