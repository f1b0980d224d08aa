package com.elrinex.zainaer.bean;

public class MarkerListResult extends BaseResponseBean {
}
