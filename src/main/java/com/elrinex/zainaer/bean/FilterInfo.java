package com.elrinex.zainaer.bean;

/**
 * 相机滤镜：预览图（drawable id）和名称
 */
public class FilterInfo {

    public int filterImg;
    public String filterName;

}
