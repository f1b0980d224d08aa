/*
 * Plain public-field holder for one trip: its name, description, times, distance and duration,
 * media counts, status and start and end coordinates. It also carries share state, route colors
 * and display options. Three lists nest the trip's marks, signposts and position marks, each as
 * its own bean type. There are no accessors, so callers read and write the fields directly.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class CareTripBean {
        public int id;
        public String tripName;
        public String tripDescription;
        public String startTime;
        public String endTime;
        public double tripDistance;
        public String tripDuration;
        public int photoNum;
        public int videoNum;
        public int audioNum;
        public int status;
        public double startLongitude;
        public double startLatitude;
        public double endLongitude;
        public double endLatitude;
        public String createTime;
        public String folder;
        public int del;
        public int memberId;
        public int isOpen;
        public String nickName;
        public String thumbnail;
        public String shareUri;
        public boolean share;// true : 已分享 , false : 未分享,

        public String shareDesc;
        public String shareCover;

        public String startColor;//旅程路线开始颜色
        public String endColor;  //旅程路线结束颜色
        /**
         * Any of these three lists stays null if it was never assigned.
         */
        public List<CareMarkBean> careMarkList;
        public List<RoadSignBean> careSignpostList;
        public List<PositionBean> positionMarkList;
        public int space;

        public int drawTime;// 作画时间（秒）
        public int textNum;// 文字标注数
        public  boolean suspend; //'是否暂停'
        public boolean official;
}
