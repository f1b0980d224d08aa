/*
 * Holds a response envelope whose data is a single nullable Integer, beside code, message, flags,
 * timestamp, path and total.
 */
package com.elrinex.zainaer.bean;

public class CareMarkResult {

    public int code;
    public String msg;
    public ExtraBean extra;
    public boolean isSuccess;
    public long timestamp;
    public String path;
    public boolean isError;
    public Integer data;
    public int total;

    public static class ExtraBean {
    }

    public static class DataBean {
    }
}
