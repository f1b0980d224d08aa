/*
 * Row entity for the RECORD_GROUP_BEAN table: one markDate string, which serves as primary key,
 * paired with a long time.
 */
package com.elrinex.zainaer.bean;

public class RecordGroupBean {
    public String markDate;
    public long time;

    /**
     * The DAO's readEntity calls this with the two cursor columns in order.
     */
    public RecordGroupBean(String markDate, long time) {
        this.markDate = markDate;
        this.time = time;
    }

    public RecordGroupBean() {
    }

    public String getMarkDate() {
        return this.markDate;
    }

    public void setMarkDate(String markDate) {
        this.markDate = markDate;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
