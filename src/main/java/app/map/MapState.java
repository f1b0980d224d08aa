/*
 * Holds many independent pieces of state: mode, label, name, count, visibility, loading, status
 * and position, plus references to a consume record, trip, chat popup, coordinate, friend, marker,
 * user, location and several lists. No method reads one field to compute another; every getter
 * returns the stored value and every setter replaces it. Both constructors leave the remaining
 * fields at Java defaults: null for objects, 0 for ints and false for booleans.
 */
package app.map;

import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareMemberConsume;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.PositionBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.List;

import app.popup2.ChatPopup;

public class MapState {
    /**
     * mode, count, status and position start at 0, and visible and loading start at false, so a
     * fresh instance reads as hidden and not loading.
     */
    public int mode;
    public String label;
    public String name;
    public int count;
    public boolean visible;
    public CareMemberConsume consume;
    public CareTripBean trip;
    /**
     * Holds a reference to a ChatPopup object rather than plain data, so as long as this state is
     * reachable, that popup is too.
     */
    public ChatPopup service;
    public LatLng latLng;
    public FriendBean friend;
    public BaseMarker marker;
    public UserInfo user;
    public LocationInfo location;
    public List<PositionBean> positions;
    public List<CareMarkBeanRecord> markRecords;
    public List<Integer> ids;
    public int status;
    public int position;
    /**
     * Untyped list, so callers must know which element types were stored and cast each element
     * they read.
     */
    public List<Object> extras;
    public boolean loading;

    public MapState() {
    }

    /**
     * Sets only name, and label, mode and the rest keep their defaults.
     */
    public MapState(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFriend(FriendBean friend) {
        this.friend = friend;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public void setMarker(BaseMarker marker) {
        this.marker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPositions(List<PositionBean> positions) {
        this.positions = positions;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Returns null until setExtras has been called, since no constructor creates a list.
     */
    public List<Object> getExtras() {
        return extras;
    }

    public CareMemberConsume getConsume() {
        return consume;
    }

    public CareTripBean getTrip() {
        return trip;
    }

    public ChatPopup getService() {
        return service;
    }

    public String getLabel() {
        return label;
    }

    public int getMode() {
        return mode;
    }

    public FriendBean getFriend() {
        return friend;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public BaseMarker getMarker() {
        return marker;
    }

    public List<CareMarkBeanRecord> getMarkRecords() {
        return markRecords;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public List<PositionBean> getPositions() {
        return positions;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getPosition() {
        return position;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Stores the given list as is, so later changes the caller makes to it are seen through
     * getExtras.
     */
    public void setExtras(List<Object> extras) {
        this.extras = extras;
    }

    public void setMarkRecords(List<CareMarkBeanRecord> markRecords) {
        this.markRecords = markRecords;
    }

    public void setConsume(CareMemberConsume consume) {
        this.consume = consume;
    }

    public void setTrip(CareTripBean trip) {
        this.trip = trip;
    }

    public void setService(ChatPopup service) {
        this.service = service;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
