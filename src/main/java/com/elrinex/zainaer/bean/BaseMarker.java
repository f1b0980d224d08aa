package com.elrinex.zainaer.bean;

import android.graphics.Point;

import java.util.List;

/**
 * 地图标记的公共部分。id 是服务器的标记 id（可能为空）。
 * canShow、sPoint、coverMarkers 只在客户端计算，transient 使 Gson 不写入请求。
 */
public class BaseMarker extends BaseLatLon {

    public Integer id;
    public int parentId;
    public int distance;

    public transient boolean canShow;
    public transient Point sPoint;
    public transient List<BaseMarker> coverMarkers;
}
