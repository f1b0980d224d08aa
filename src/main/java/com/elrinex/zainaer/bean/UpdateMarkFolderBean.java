/*
 * Reply to a mark-folder update whose data is a single boolean result, wrapped in code, message,
 * path, total, timestamp and separate success and error flags.
 */
package com.elrinex.zainaer.bean;

public class UpdateMarkFolderBean {

    /**
     * Primitive, so a data value that is never set reads as false, which cannot be told apart from
     * an explicit false.
     */
    private boolean data;
    private String msg;
    private int code;
    private boolean isSuccess;
    private boolean isError;
    /**
     * ExtraBean declares no fields, so no value inside extra is held on this object.
     */
    private ExtraBean extra;
    private String path;
    /**
     * total is an int and timestamp a long, unlike the Object-typed total in the other replies.
     */
    private int total;
    private long timestamp;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class ExtraBean {
    }

    public static class DataBean {
    }
}
