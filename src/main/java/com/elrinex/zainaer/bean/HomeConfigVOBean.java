package com.elrinex.zainaer.bean;

/**
 * 首页配置：当前用户、进行中的旅程、好友可见性设置。以 JSON 存在 Prefs 的 homeConfigData 中。
 */
public class HomeConfigVOBean {

    public CareMemberBean careMember;
    public CareTripBean careTrip;
    public CareMemberConfigInfo careMemberConfigInfo;

}
