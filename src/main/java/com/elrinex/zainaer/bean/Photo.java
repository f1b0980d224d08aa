package com.elrinex.zainaer.bean;

/**
 * 相册中的一张照片
 */
public class Photo {

    public String name;
    public String date;
    public long size;
    public String path;

    public Photo(String name, String date, long size, String path) {
        this.name = name;
        this.date = date;
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
