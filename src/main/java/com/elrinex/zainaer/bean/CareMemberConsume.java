/*
 * Holds one consume point for a member: an amount, when it happened, a position name and
 * coordinates, optionally tied to a trip. The fields are private and reached only through the
 * getters and setters below. It implements Serializable, so an instance can be written and
 * restored whole by Java serialization. Nothing here checks or converts values; each setter stores
 * its argument as given.
 */
package com.elrinex.zainaer.bean;

import java.io.Serializable;

/**
 * 用户的足迹
 */

public class CareMemberConsume implements Serializable {
    /**
     * All fields keep Java defaults until set: 0 for numbers and null for String and Integer
     * fields.
     */
    private int id;
    private int longitudeProto;
    private double latitudeProto;
    /**
     * Boxed so that a point can have no trip; getTripId returns null in that case.
     */
    private Integer tripId;
    private String consumeTime;
    private String createTime;
    private int memberId;
    private double longitude;
    private double latitude;
    /**
     * The amount is a double, so fractional values are kept exactly as passed to setConsume.
     */
    private double consume;
    private String positionName;

    public double getConsume() {
        return consume;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitudeProto() {
        return latitudeProto;
    }

    public void setLatitudeProto(int latitudeProto) {
        this.latitudeProto = latitudeProto;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLongitudeProto() {
        return longitudeProto;
    }

    public void setLongitudeProto(int longitudeProto) {
        this.longitudeProto = longitudeProto;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Integer getTripId() {
        return tripId;
    }

    /**
     * Accepts null, which clears the trip link.
     */
    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }
}
