package com.elrinex.zainaer.bean;

public class FindMarkerByTypeResult extends BaseResponseBean {
}
