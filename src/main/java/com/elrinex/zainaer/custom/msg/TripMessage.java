/*
 * Defines a chat attachment announcing a newly created trip, carrying a member id, trip id and
 * trip name as strings. setData fills the fields on the sending side. packData writes them under
 * the memberId, tripId and tripName keys, and parseData reads the same keys back.
 */
package com.elrinex.zainaer.custom.msg;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class TripMessage extends CustomAttachment {

    /**
     * Type code handed to the base class to identify this attachment.
     */
    public static final int TRIP_MSG = 1009;

    public static final String MEMBER_ID = "memberId";

    public static final String TRIP_ID = "tripId";

    public static final String TRIP_NAME = "tripName";

    public String mMemberId;

    public String mTripId;

    public String mTripName;

    public TripMessage() {
        super(TRIP_MSG);
    }

    @Nullable
    @Override
    public String getContent() {
        return "新建轨迹";
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(MEMBER_ID, mMemberId);
            jsonObject.put(TRIP_ID, mTripId);
            jsonObject.put(TRIP_NAME, mTripName);
            return jsonObject;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void parseData(@Nullable JSONObject data) {

        try {
            // getString throws when a key is missing, and the JSONException is rethrown as a
            // RuntimeException. All three keys must therefore be present, which means all three
            // fields must be non-null when packed, and data itself must be non-null.
            mMemberId = data.getString(MEMBER_ID);
            mTripId = data.getString(TRIP_ID);
            mTripName = data.getString(TRIP_NAME);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public void setData(String mMemberId, String mTripId, String mTripName) {
        this.mMemberId = mMemberId;
        this.mTripId = mTripId;
        this.mTripName = mTripName;
    }
}
