/*
 * Reply to a version check: the usual code, message, timestamp and flag envelope, with a DataBean
 * holding an integer version and a download string. Extra, path and total are typed Object, so
 * they keep whatever value was set, without conversion.
 */
package com.elrinex.zainaer.bean;

public class VersionResult {

    private int code;
    private DataBean data;
    private Object extra;
    private boolean isError;
    private boolean isSuccess;
    private String msg;
    private Object path;
    private long timestamp;
    private Object total;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMsg() {
        return msg;
    }

    public Object getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Getter names double the is prefix because the fields are named isError and isSuccess.
     */
    public boolean isIsError() {
        return isError;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPath(Object path) {
        this.path = path;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public static class DataBean {

        /**
         * Left null when never set, so check it before use.
         */
        private String download;
        /**
         * An int, so two versions compare numerically: 12 > 9 holds here, whereas as strings "12"
         * sorts before "9". A version that is never set reads as 0.
         */
        private int version;

        public String getDownload() {
            return download;
        }

        public int getVersion() {
            return version;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
