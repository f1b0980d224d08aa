package com.elrinex.zainaer.bean;

public class PrePayResult extends BaseResponseBean {
}
