package com.elrinex.zainaer.bean;

public class PrePayALiResult extends BaseResponseBean {
}
