package com.elrinex.zainaer.bean;

/**
 * 导入到地图的照片或视频（视频带时长）
 */
public class MapImportPhoto extends Photo {

    public long modifyTime;
    public double height;
    public int width;
    public String duration;

    public MapImportPhoto(String name, String date, long size, String path, long modifyTime, double height, int width) {
        super(name, date, size, path);
        this.modifyTime = modifyTime;
        this.height = height;
        this.width = width;
    }

    public long getModifyTime() {
        return modifyTime;
    }
}
