/*
 * Controller with no overlays: loading does nothing and never calls back, and it never reports
 * itself as loaded.
 */
package com.elrinex.zainaer.ui.bmap;

import com.baidu.mapapi.map.BaiduMap;

public class DefaultMapController extends MapOverlayController {

    public DefaultMapController() {

    }

    @Override
    public void loadOverlays(BaiduMap baiduMap, ResultCallback result) {

    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
