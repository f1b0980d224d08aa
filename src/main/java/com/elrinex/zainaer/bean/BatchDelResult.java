package com.elrinex.zainaer.bean;

public class BatchDelResult extends BaseResponseBean {
}
