package com.elrinex.zainaer.bean;

import java.util.List;

public class FolderTripListResult extends BaseResponseBean {

    public List<CareTripBean> data;

}
