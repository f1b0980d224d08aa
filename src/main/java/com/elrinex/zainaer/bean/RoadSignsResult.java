/*
 * Reply wrapper whose data carries a single RoadSignBean.
 */
package com.elrinex.zainaer.bean;

public class RoadSignsResult extends BaseResponseBean {

    public RoadSignBean data;

}
