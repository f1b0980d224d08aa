package com.elrinex.zainaer.bean;

public class IconUpdateBean extends BaseResponseBean {
}
