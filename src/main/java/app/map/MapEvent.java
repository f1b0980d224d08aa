/*
 * Carries an int type code plus optional payloads: a location, a trip, a marker, a friend, an
 * enabled flag and positions. Each constructor sets the code and at most one payload. Marker,
 * friend and enabled have no constructor and are filled only by setters or direct writes to the
 * public fields. The location constructor uses code 9, as the location constructor of
 * LocationEvent does.
 */
package app.map;

import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;

import java.util.List;

public class MapEvent {
    public int type = 0;
    public LocationInfo location;
    public CareTripBean trip;
    public BaseMarker marker;
    public FriendBean friend;
    /**
     * False by default, so a receiver sees disabled unless setEnabled(true) was called.
     */
    public boolean enabled = false;
    public List<PositionBean> positions;

    public MapEvent(int type){
        this.type = type;
    }

    public MapEvent(int type,CareTripBean trip){
        this.type=type;
        this.trip=trip;
    }

    public MapEvent(int type,List<PositionBean> positions){
        this.type=type;
        // The list reference is kept as given, so the sender and receiver share one list.
        this.positions=positions;
    }

    public MapEvent(LocationInfo location){
        // type code of a location event
        type=9;
        setLocation(location);
    }

    public CareTripBean getTrip() {
        return trip;
    }

    public FriendBean getFriend() {
        return friend;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public BaseMarker getMarker() {
        return marker;
    }

    public List<PositionBean> getPositions() {
        return positions;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTrip(CareTripBean trip) {
        this.trip = trip;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFriend(FriendBean friend) {
        this.friend = friend;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public void setMarker(BaseMarker marker) {
        this.marker = marker;
    }

    public void setPositions(List<PositionBean> positions) {
        this.positions = positions;
    }

    public void setType(int type) {
        this.type = type;
    }
}
