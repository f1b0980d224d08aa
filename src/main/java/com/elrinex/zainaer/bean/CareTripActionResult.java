/*
 * Response envelope from BaseResponseBean whose data is a single CareTripBean.
 */
package com.elrinex.zainaer.bean;

public class CareTripActionResult extends BaseResponseBean {

    public CareTripBean data;

}
