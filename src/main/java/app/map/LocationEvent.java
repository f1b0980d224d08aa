/*
 * Carries an int type code with either a location or a list of positions. The location-only
 * constructor fixes the code to 9, while the other constructors take the code from the caller.
 */
package app.map;

import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;

import java.util.List;

public class LocationEvent {
    public int type=0;
    public LocationInfo location;
    public List<PositionBean> positions;

    public LocationEvent(int type){
        this.type=type;
    }

    public LocationEvent(LocationInfo location){
        // type code of a location event
        type=9;
        setLocation(location);
    }

    public LocationEvent(int type, List<PositionBean> positions){
        this.type=type;
        // Stores the caller's list reference as given, so sender and receiver share one list.
        this.positions=positions;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public List<PositionBean> getPositions() {
        return positions;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public void setPositions(List<PositionBean> positions) {
        this.positions = positions;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
