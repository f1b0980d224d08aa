/*
 * Holds a reply with a top-level code and timestamp and one nested DataBean record of a user. That
 * record has an id, a phone, a nickname, a head image path, creation and update times, and two
 * integer flags. Gson fills the object through its fields, and the annotations map the JSON keys
 * "code" and "timestamp" onto codeX and timestampX. The data field carries no annotation, so its
 * own field name serves as the key.
 */
package com.elrinex.zainaer.bean;

import com.google.gson.annotations.SerializedName;

public class QueryFriendPhoneResult {

    @SerializedName("code")
    private double codeX;
    private DataBean data;
    @SerializedName("timestamp")
    private double timestampX;

    public double getCodeX() {
        return codeX;
    }

    public DataBean getData() {
        return data;
    }

    public double getTimestampX() {
        return timestampX;
    }

    public void setCodeX(double codeX) {
        this.codeX = codeX;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTimestampX(double timestampX) {
        this.timestampX = timestampX;
    }

    public static class DataBean {

        /**
         * Both times are kept as the raw strings received; nothing in this class parses them.
         */
        private String createTime;
        private int del;
        private String headImg;
        private int id;
        private int newJourney;
        private String nickName;
        private String phone;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getDel() {
            return del;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public int getNewJourney() {
            return newJourney;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNewJourney(int newJourney) {
            this.newJourney = newJourney;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
