/*
 * Carries an int type code with a trip, a friend, positions, a title and a note. An instance can
 * be reused: updateTrip and updateFriend reset the code and one payload on an existing object but
 * leave the other payloads as they were. The positions constructor fixes the code to 17.
 */
package app.map;

import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.PositionBean;

import java.util.List;

public class TripEvent {
    public int type = 0;
    public String title;
    public String note;
    public CareTripBean trip;
    public FriendBean friend;
    public List<PositionBean> positions;

    /**
     * Leaves type at 0 and all references null; call updateTrip, updateFriend or the setters to
     * fill it.
     */
    public TripEvent() {

    }

    /**
     * Replaces type and trip together, but a friend set earlier stays, so a receiver may see both.
     */
    public void updateTrip(int type, CareTripBean trip) {
        this.type = type;
        setTrip(trip);
    }

    public void updateFriend(int type, FriendBean friend) {
        this.type = type;
        setFriend(friend);
    }

    public TripEvent(int type, CareTripBean trip) {
        this.type = type;
        this.trip = trip;
    }

    public TripEvent(List<PositionBean> positions) {
        // type code of a positions event
        type = 17;
        setPositions(positions);
    }

    public CareTripBean getTrip() {
        return trip;
    }

    public String getTitle() {
        return title;
    }

    public FriendBean getFriend() {
        return friend;
    }

    public List<PositionBean> getPositions() {
        return positions;
    }

    public String getNote() {
        return note;
    }

    public int getType() {
        return type;
    }

    public void setTrip(CareTripBean trip) {
        this.trip = trip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFriend(FriendBean friend) {
        this.friend = friend;
    }

    public void setPositions(List<PositionBean> positions) {
        this.positions = positions;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(int type) {
        this.type = type;
    }
}
