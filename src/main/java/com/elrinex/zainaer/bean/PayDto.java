package com.elrinex.zainaer.bean;

/**
 * 会员下单（微信、支付宝）的请求体：所选套餐的 id
 */
public class PayDto {

    public int equityId;

    public PayDto(int equityId) {
        this.equityId = equityId;
    }
}
