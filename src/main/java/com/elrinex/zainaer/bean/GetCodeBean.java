package com.elrinex.zainaer.bean;

public class GetCodeBean extends BaseResponseBean {
}
