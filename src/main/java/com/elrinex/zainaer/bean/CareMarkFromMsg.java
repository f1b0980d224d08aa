package com.elrinex.zainaer.bean;

/**
 * queryMarkDetailsAndFriendsAuth 的结果：标记详情，以及当前用户能否查看（friendsAuth 为 0 表示不能）。
 */
public class CareMarkFromMsg extends BaseResponseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int friendsAuth;
        public CareMarkBean careMark;

        public int getFriendsAuth() {
            return friendsAuth;
        }

        public CareMarkBean getCareMark() {
            return careMark;
        }
    }
}
