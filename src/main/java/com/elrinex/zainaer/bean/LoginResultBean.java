package com.elrinex.zainaer.bean;

/**
 * 登录结果：用户信息、接口令牌 token 和云信令牌 imToken（由 DensityUtil.saveLoginInfo 存入 CacheBean）
 */
public class LoginResultBean extends BaseResponseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public CareMemberBean careMember;
        public String token;
        public String imToken;

        public CareMemberBean getCareMember() {
            return careMember;
        }

        public String getToken() {
            return token;
        }

        public String getImToken() {
            return imToken;
        }
    }
}
