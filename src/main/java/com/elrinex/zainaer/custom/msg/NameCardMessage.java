/*
 * Defines a chat attachment that carries a contact card: a name, an avatar, the card's friend id
 * and the id of the member who sent it. The sender fills the fields with setData, and packData
 * writes them into a JSON object under the name_card_* keys. parseData on the receiving side reads
 * the same keys back, so the key constants must match on both ends. getContent supplies a fixed
 * preview text for the message.
 */
package com.elrinex.zainaer.custom.msg;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class NameCardMessage extends CustomAttachment {

    public static final int CUSTOM_MSG = 100;

    /**
     * This type code is passed to the base class and tells this attachment apart from others, such
     * as TripMessage's 1009.
     */
    public static final int NAME_CARD_MSG = 1008;

    public static final String NAME_CARD_NAME = "name_card_name";

    public static final String NAME_CARD_AVATAR = "name_card_avatar";

    public static final String NAME_CARD_ID = "name_card_id";

    public static final String NAME_CARD_FROM_ID = "name_card_from_id";


    public String mName;
    public String mAvatar;
    public String mFriendId;


    public String mFromFriendId;
    public NameCardMessage() {
        super(NAME_CARD_MSG);
    }

    @Nullable
    @Override
    public String getContent() {
        return "名片消息";
    }

    @Override
    public JSONObject packData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null field leaves its key out of the JSON, and parseData on the receiving side
            // then leaves that field null.
            jsonObject.put(NAME_CARD_NAME, mName);
            jsonObject.put(NAME_CARD_AVATAR, mAvatar);
            jsonObject.put(NAME_CARD_ID, mFriendId);
            jsonObject.put(NAME_CARD_FROM_ID, mFromFriendId);
            return jsonObject;
        } catch (JSONException e) {
            // A JSONException is wrapped in an unchecked exception because the overridden packData
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        // Requires a non-null data object, because isNull is called on it directly.
        try {
            // A missing or null key leaves the corresponding field null.
            mName = data.isNull(NAME_CARD_NAME) ? null : data.getString(NAME_CARD_NAME);
            mAvatar = data.isNull(NAME_CARD_AVATAR) ? null : data.getString(NAME_CARD_AVATAR);
            mFriendId = data.isNull(NAME_CARD_ID) ? null : data.getString(NAME_CARD_ID);
            mFromFriendId = data.isNull(NAME_CARD_FROM_ID) ? null : data.getString(NAME_CARD_FROM_ID);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Sets all four fields at once before packing. Any field may be null and is then omitted from
     * the JSON.
     */
    public void setData(String mName, String mAvatar, String mFriendId,String mFromFriendId) {
        this.mName = mName;
        this.mAvatar = mAvatar;
        this.mFriendId = mFriendId;
        this.mFromFriendId = mFromFriendId;
    }
}
