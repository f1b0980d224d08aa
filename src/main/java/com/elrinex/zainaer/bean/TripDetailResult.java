/*
 * Reply for one trip: a nickname and trip name, Android and iOS download links, a
 * CareMemberEquityBean, and three lists of marks, signposts and position marks.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class TripDetailResult extends BaseResponseBean {
    public TripDetailListBean data;

    /**
     * Non-static inner class, so constructing one in Java code needs an enclosing TripDetailResult
     * instance.
     */
    public class TripDetailListBean {

        /**
         * nickName, tripName and careSignpostList have no accessors and are read directly as
         * public fields.
         */
        public String nickName;

        public String tripName;

        public String downloadUrl_Android;

        public String downloadUrl_IOS;

        public CareMemberEquityBean careMemberEquity;

        /**
         * A list field left unset stays null, so check it before iterating.
         */
        public List<CareMarkBean> markList;

        public List<RoadSignBean> careSignpostList;

        public List<PositionBean> positionMarkList;

        public CareMemberEquityBean getCareMemberEquity() {
            return careMemberEquity;
        }

        public String getDownloadUrl_Android() {
            return downloadUrl_Android;
        }

        public String getDownloadUrl_IOS() {
            return downloadUrl_IOS;
        }

        public List<CareMarkBean> getMarkList() {
            return markList;
        }

        public List<PositionBean> getPositionMarkList() {
            return positionMarkList;
        }

        public void setCareMemberEquity(CareMemberEquityBean careMemberEquity) {
            this.careMemberEquity = careMemberEquity;
        }

        public void setDownloadUrl_Android(String downloadUrl_Android) {
            this.downloadUrl_Android = downloadUrl_Android;
        }

        public void setDownloadUrl_IOS(String downloadUrl_IOS) {
            this.downloadUrl_IOS = downloadUrl_IOS;
        }

        public void setMarkList(List<CareMarkBean> markList) {
            this.markList = markList;
        }

        public void setPositionMarkList(List<PositionBean> positionMarkList) {
            this.positionMarkList = positionMarkList;
        }
    }

}
