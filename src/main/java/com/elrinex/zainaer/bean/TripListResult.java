/*
 * Reply for a page of trips: a TotalBean of text, photo, video and audio counts tagged with a year
 * string, the CareTripBean list and a Pager.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class TripListResult extends BaseResponseBean {

    public TripListDataBean data;

    public class TripListDataBean {

        public TotalBean totalData;

        public List<CareTripBean> dataList;

        public Pager pager;

    }

    public class TotalBean {

        public String year;

        public int textNum;

        public int photoNum;

        public int videoNum;

        public int audioNum;

    }
}
