package com.elrinex.zainaer.bean;

/**
 * 已登录的用户，只有 id 为 10 的一行：用户 id、昵称、手机号、头像、接口令牌 token、云信令牌 imToken。
 */
public class CacheBean {
    public Long id;
    public int memberId;
    public String nickName;
    public String phone;
    public String headImg;
    public String token;
    public String imToken;

    public CacheBean(Long id, int memberId, String nickName, String phone, String headImg, String token, String imToken) {
        this.id = id;
        this.memberId = memberId;
        this.nickName = nickName;
        this.phone = phone;
        this.headImg = headImg;
        this.token = token;
        this.imToken = imToken;
    }

    public CacheBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMemberId() {
        return this.memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImToken() {
        return this.imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

}
