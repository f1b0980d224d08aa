/*
 * Bundles a string type tag with whichever payload fits it: a count, a friend, a mark, a list of
 * mark records, ids, a road sign or a callback. Each constructor sets the tag and at most one
 * payload, and every other field keeps its default until a setter fills it. Fields are public, so
 * the getters and setters are only one way in, and no method checks that the tag matches the
 * payload that was set.
 */
package app.map;

import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.RoadSignBean;

import java.util.List;

public class EventMessage {
    /**
     * Tag values for the type field, each a distinct string, so a receiver can compare with equals
     * or switch on it.
     */
    public static final String UPDATE_CURR_LOCATION = "update_curr_location";
    public static final String UPDATE_CONSUME = "update_consume";
    public static final String UPDATE_FRIEND_LIST = "update_friend_list";
    public static final String UPDATE_SATELLITES_NUM = "update_satellitesNum";
    public static final String FRIEND_TO_MAP_CENTER = "friend_tomap_center";
    public static final String REMOVE_REQUEST = "remove_request";
    public static final String UPDATE_MARKERS_DELETED = "update_markers_deleted";
    public static final String UPDATE_ONLINE_MARKERS = "update_online_markers";
    public static final String UPDATE_LOCAL_IMPORT_MARKERS = "update_local_import_markers";
    public static final String SHOW_FRIEND_TRIP_BY_CHAT= "show_friend_trip_by_chat";
    public static final String SHOW_ROAD_SIGNS= "show_road_signs";
    /**
     * Every constructor assigns this, though it is still null if null is passed in.
     */
    public String type = null;
    /**
     * total, count and index start at zero, so a receiver cannot tell a zero that was set from one
     * that never was.
     */
    public int total = 0;
    public int count = 0;
    public int index = 0;
    public RoadSignBean roadSign = null;
    /**
     * List fields hold the caller's list itself, not a copy, so later changes by the sender show
     * up in the receiver.
     */
    public List<Integer> ids = null;
    public List<CareMarkBeanRecord> markRecords = null;
    public CareMarkBean markBean = null;
    public FriendBean friend=null;
    public recycler.TrackItem callback = null;

    public EventMessage(String type){
        this.type=type;
    }

    public EventMessage(String type,int count){
        this.type=type;
        // The setter only assigns, so this has the same effect as writing the field directly.
        setCount(count);
    }

    public EventMessage(String type,FriendBean friend){
        this.type=type;
        setFriend(friend);
    }

    public EventMessage(String type,CareMarkBean markBean){
        this.type=type;
        setMarkBean(markBean);
    }

    public EventMessage(String type,List<CareMarkBeanRecord> markRecords){
        this.type=type;
        setMarkRecords(markRecords);
    }

    public CareMarkBean getMarkBean() {
        return markBean;
    }

    public List<CareMarkBeanRecord> getMarkRecords() {
        return markRecords;
    }

    public FriendBean getFriend() {
        return friend;
    }

    public int getIndex() {
        return index;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public recycler.TrackItem getCallback() {
        return callback;
    }

    public RoadSignBean getRoadSign() {
        return roadSign;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setMarkBean(CareMarkBean markBean) {
        this.markBean = markBean;
    }

    public void setMarkRecords(List<CareMarkBeanRecord> markRecords) {
        this.markRecords = markRecords;
    }

    public void setFriend(FriendBean friend) {
        this.friend = friend;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setCallback(recycler.TrackItem callback) {
        this.callback = callback;
    }

    public void setRoadSign(RoadSignBean roadSign) {
        this.roadSign = roadSign;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
