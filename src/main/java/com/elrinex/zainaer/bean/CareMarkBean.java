package com.elrinex.zainaer.bean;

/**
 * 服务器上的标记（JSON 字段名与 CareMarkBeanRecord 相同，可用 Gson 互相转换）。
 * id、latitude、longitude 继承自 BaseMarker，不可重复声明。
 */
public class CareMarkBean extends BaseMarker {

    public String createTime;
    public int del;
    public String duration;
    public String fileName;
    public String folder;
    public double height;
    public int isOpen;
    public String localAddress;
    public String localSmallPhoto;
    public String markDate;
    public int memberId;
    public long timestamp;
    public String ossAddress;
    public String ossSmallPhoto;
    public int ossState;
    /*
     * 1-图片 2-视频 3-音频 4-文字
     */
    public int recordsType;
    public long size;
    public String textInfo;
    public Integer tripId;
    public String videoCode;
    public int width;
    public boolean mIsUpload;

}
