/*
 * Holds one trip-share link between a member and a friend, with ids, a trip id, a newJourney
 * count, a del value and create and update times. The fields are public and are also exposed
 * through plain getters and setters.
 */
package com.elrinex.zainaer.bean;

public class CareTripShareBean {

    public String createTime;
    public int del;
    public int friendsId;
    public int id;
    public int memberId;
    public int newJourney;
    public int tripId;
    public String updateTime;


    /**
     * Each getter returns its field directly, and each setter below overwrites it without checks,
     * so direct field access and the accessors see the same values.
     */
    public String getCreateTime(){
        return createTime;
    }

    public int getDel() {
        return del;
    }


    public int getFriendsId() {
        return friendsId;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getNewJourney() {
        return newJourney;
    }

    public int getTripId() {
        return tripId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setFriendsId(int friendsId) {
        this.friendsId = friendsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setNewJourney(int newJourney) {
        this.newJourney = newJourney;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
