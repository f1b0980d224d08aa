package com.elrinex.zainaer.bean;

import java.util.List;

/**
 * 按日期分组浏览我的标记：每个日期一组，total 为该日期的各类数量，markList 为该日期的标记。
 */
public class MyMarkBrowseListBean extends BaseResponseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public TotalBean total;
        public List<CareMarkBeanRecord> markList;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<CareMarkBeanRecord> getMarkList() {
            return markList;
        }

        public void setMarkList(List<CareMarkBeanRecord> markList) {
            this.markList = markList;
        }

        public static class TotalBean {

            public String markDate;
            public int photoNum;
            public int videoNum;
            public int audioNum;
            public int textNum;

            public String getMarkDate() {
                return markDate;
            }

            public void setMarkDate(String markDate) {
                this.markDate = markDate;
            }

            public int getPhotoNum() {
                return photoNum;
            }

            public void setPhotoNum(int photoNum) {
                this.photoNum = photoNum;
            }

            public int getVideoNum() {
                return videoNum;
            }

            public void setVideoNum(int videoNum) {
                this.videoNum = videoNum;
            }

            public int getAudioNum() {
                return audioNum;
            }

            public void setAudioNum(int audioNum) {
                this.audioNum = audioNum;
            }

            public int getTextNum() {
                return textNum;
            }

            public void setTextNum(int textNum) {
                this.textNum = textNum;
            }
        }
    }
}
