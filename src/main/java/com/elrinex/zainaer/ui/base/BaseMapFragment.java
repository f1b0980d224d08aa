package com.elrinex.zainaer.ui.base;

/**
 * 描述：定义通用的地图相关方法
 */
public abstract class BaseMapFragment extends BaseFragment {
    // 初始化地图
    public abstract void initMap();

    // 设置地图监听器
    public abstract void setupListeners();

    // 加载标记数据
    public abstract void loadMarkers();
}
