/*
 * Response envelope from BaseResponseBean whose data is a single CareTripShareBean.
 */
package com.elrinex.zainaer.bean;

public class CareTripShareResult extends BaseResponseBean {

    public CareTripShareBean data;
}
