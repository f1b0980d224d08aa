// Stand-in for the Baidu Map SDK's OverlayOptions (not served by any registry): what BaiduMap.addOverlay makes an Overlay from.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    int zIndex;
    Bundle extraInfo;

    protected abstract Overlay newOverlay();
}
