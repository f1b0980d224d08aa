/*
 * Reply holding an envelope of code, message, success and error flags, timestamp and three loosely
 * typed fields. It also holds a DataBean of per-account counts: text, photo, video and audio
 * items, marks, trips, consumption, member days, and local, total and used capacity. Fields are
 * private and are reached only through the getters and setters. The boolean getters take the isIsX
 * form because the fields themselves are named isError and isSuccess.
 */
package com.elrinex.zainaer.bean;

public class StatisticsResult {

    private int code;
    private DataBean data;
    /**
     * Typed Object, so any value or null can be held; callers must check the runtime type before
     * casting.
     */
    private Object extra;
    private boolean isError;
    private boolean isSuccess;
    private String msg;
    private Object path;
    /**
     * Primitive long, so an absent timestamp reads as 0 rather than null.
     */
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
     * isSuccess is stored separately, so a reply may set both flags, neither, or just one.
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

    /**
     * The counts are int, while the three space fields are long, which allows values past 2^31-1
     * (about 2.1 billion).
     */
    public static class DataBean {

        private int audioNum;
        private int consumeNum;
        /**
         * Nothing in this class fixes the unit of the space values, so compare them only with each
         * other.
         */
        private long localSpace;
        private int markNum;
        private int memberDays;
        private int photoNum;
        private int textNum;
        private long totalCapacity;
        private int tripNum;
        /**
         * Dividing useCapacity by totalCapacity as longs truncates, so 3 / 4 gives 0, and a total
         * of 0 throws ArithmeticException; cast to double for a fraction.
         */
        private long useCapacity;
        private int videoNum;

        public int getAudioNum() {
            return audioNum;
        }

        public int getConsumeNum() {
            return consumeNum;
        }

        public long getLocalSpace() {
            return localSpace;
        }

        public int getMarkNum() {
            return markNum;
        }

        public int getMemberDays() {
            return memberDays;
        }

        public int getPhotoNum() {
            return photoNum;
        }

        public int getTextNum() {
            return textNum;
        }

        public long getTotalCapacity() {
            return totalCapacity;
        }

        public int getTripNum() {
            return tripNum;
        }

        public long getUseCapacity() {
            return useCapacity;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public void setAudioNum(int audioNum) {
            this.audioNum = audioNum;
        }

        public void setConsumeNum(int consumeNum) {
            this.consumeNum = consumeNum;
        }

        public void setLocalSpace(long localSpace) {
            this.localSpace = localSpace;
        }

        public void setMarkNum(int markNum) {
            this.markNum = markNum;
        }

        public void setMemberDays(int memberDays) {
            this.memberDays = memberDays;
        }

        public void setPhotoNum(int photoNum) {
            this.photoNum = photoNum;
        }

        public void setTextNum(int textNum) {
            this.textNum = textNum;
        }

        public void setTotalCapacity(long totalCapacity) {
            this.totalCapacity = totalCapacity;
        }

        public void setTripNum(int tripNum) {
            this.tripNum = tripNum;
        }

        public void setUseCapacity(long useCapacity) {
            this.useCapacity = useCapacity;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }
    }
}
