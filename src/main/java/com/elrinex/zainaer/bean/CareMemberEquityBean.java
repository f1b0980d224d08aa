/*
 * Holds a response envelope whose data is one member's equity record: level, long total and used
 * capacities, trip counts and a start and end time.
 */
package com.elrinex.zainaer.bean;

public class CareMemberEquityBean {

    public int code;
    public String msg;
    public ExtraBean extra;
    public boolean isSuccess;
    public long timestamp;
    public String path;
    public boolean isError;
    public DataBean data;
    public int total;

    public static class ExtraBean {
    }

    public static class DataBean {

        public int id;
        public int memberId;
        public int level;
        public long totalCapacity;
        public long useCapacity;
        public int tripNum;
        public int useTripNum;
        public String startTime;
        public String endTime;
    }
}
