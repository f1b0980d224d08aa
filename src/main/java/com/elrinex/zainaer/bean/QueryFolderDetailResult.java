package com.elrinex.zainaer.bean;

/**
 * 文件夹详情：各类标记数量和占用空间（字节）
 */
public class QueryFolderDetailResult extends BaseResponseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int photoNum;
        public int videoNum;
        public int audioNum;
        public int textNum;
        public long space;

        public int getPhotoNum() {
            return photoNum;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public int getAudioNum() {
            return audioNum;
        }

        public int getTextNum() {
            return textNum;
        }

        public long getSpace() {
            return space;
        }
    }
}
