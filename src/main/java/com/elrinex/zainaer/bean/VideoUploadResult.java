/*
 * Reply to a video upload with the same fields and types as UpLoadResponseBean: a code, message
 * and timestamp envelope with independent success and error flags. Its DataBean describes the
 * stored file, with a videoId beside its URL, paths, names, size and type. The two classes share
 * no supertype, so code handling both must treat them separately or copy values between them.
 * Numeric fields never set read as 0.0, flags as false and strings as null.
 */
package com.elrinex.zainaer.bean;

public class VideoUploadResult {

    /**
     * Held as a double; a whole-number code such as 0 compares exactly with ==, and (int) code
     * gives the int for a switch.
     */
    private double code;
    private DataBean data;
    private String msg;
    /**
     * Exact for integers up to 2^53, but String.valueOf on 1234567890123.0 prints
     * 1.234567890123E12, so cast to long before showing it.
     */
    private double timestamp;
    private boolean isSuccess;
    private boolean isError;

    public double getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public double getTimestamp() {
        return timestamp;
    }

    /**
     * isError is a separate field, so one flag being false does not make the other true.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setCode(double code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public static class DataBean {

        private String contextType;
        private String createTime;
        private String dataType;
        /**
         * del is a double; (int) del turns 1.0 into 1 for integer comparisons.
         */
        private double del;
        private String ext;
        private String fgroup;
        private String fileName;
        private String icon;
        private String path;
        private String relativePath;
        /**
         * (long) size truncates toward zero, so 5242880.9 becomes 5242880; size stays 0.0 when
         * never set.
         */
        private double size;
        private String submittedFileName;
        private double type;
        private String url;
        /**
         * Only a String, left null when nothing sets it.
         */
        private String videoId;

        public String getContextType() {
            return contextType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDataType() {
            return dataType;
        }

        public double getDel() {
            return del;
        }

        public String getExt() {
            return ext;
        }

        public String getFgroup() {
            return fgroup;
        }

        public String getFileName() {
            return fileName;
        }

        public String getIcon() {
            return icon;
        }

        public String getPath() {
            return path;
        }

        public String getRelativePath() {
            return relativePath;
        }

        public double getSize() {
            return size;
        }

        public String getSubmittedFileName() {
            return submittedFileName;
        }

        public double getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setContextType(String contextType) {
            this.contextType = contextType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDel(double del) {
            this.del = del;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFgroup(String fgroup) {
            this.fgroup = fgroup;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setRelativePath(String relativePath) {
            this.relativePath = relativePath;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public void setSubmittedFileName(String submittedFileName) {
            this.submittedFileName = submittedFileName;
        }

        public void setType(double type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
