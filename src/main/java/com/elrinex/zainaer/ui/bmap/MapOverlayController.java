/*
 * Abstract base for the map overlay controllers. It holds the state they share: loaded marks, road
 * signs, friends, trip, consumption data, the drawn Baidu overlays and info windows, and saved map
 * statuses. Subclasses fill that state in loadOverlays and decide when isLoaded is true. The
 * delete, merge and record helpers that act on the selection read selectedMarker, so it must be
 * set first. The network helpers report through ResultCallback or a toast, while fitBounds moves
 * the camera and the clear methods hide or remove what was drawn.
 */
package com.elrinex.zainaer.ui.bmap;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLngBounds;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.BaseResponseBean;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareMarkBeanRecord;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.ConsumeBean;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.RoadSignBean;
import com.elrinex.zainaer.util.BMapUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;

import app.care.DensityUtil;
import app.care.JsonBeanMapper;
import app.care.MapUtils;
import app.care.ToastHelper;
import app.care.CoordinateValidator;

public abstract class MapOverlayController {

    /**
     * Last loaded consumption data. batchDeleteConsume edits its list and total in place.
     */
    public ConsumeListResult.ConsumeData consumeData;
    /**
     * The marker the selection helpers act on; it must be non-null before they run.
     */
    public BaseMarker selectedMarker;
    /**
     * Loaded mark data. carePointMarkers holds the drawn map Markers, matched to these entries by
     * an "id" extra.
     */
    public List<BaseMarker> markers;
    public List<RoadSignBean> roadSigns;
    public List<FriendBean> friends;
    public CareTripBean trip;
    public LatLngBounds bounds;
    public TraceOverlay traceOverlay;
    public Overlay startOverlay;
    public Overlay endOverlay;
    /**
     * Defaults to 1. FriendMarkController reads it to load marks (1) or consumption (2).
     */
    public int mode;
    public List<Marker> carePointMarkers;
    public List<Marker> positionMarkers;
    /**
     * Counted as each subclass defines, and compared against a threshold set by each subclass's
     * isLoaded.
     */
    public int loadCount;
    public boolean refreshing;
    /**
     * Starts true. FriendListController clears it on a non-empty friend reply.
     */
    public boolean firstLoad;
    public List<InfoWindow> infoWindows;
    public InfoWindow infoWindow;
    public List<InfoWindow> tempInfoWindows;
    public InfoWindow tempInfoWindow;
    public MapStatus initialMapStatus;
    public MapStatus currentMapStatus;
    /**
     * When set, FriendListController.fitFriendBounds restores it instead of framing the friends.
     */
    public MapStatus savedMapStatus;
    public boolean fitEnabled;

    public abstract void loadOverlays(BaiduMap baiduMap, ResultCallback result);

    public abstract boolean isLoaded();

    public MapOverlayController() {
        this.mode = 1;
        this.markers = new ArrayList<>();
        this.roadSigns = new ArrayList<>();
        this.carePointMarkers = new ArrayList<>();
        this.positionMarkers = new ArrayList<>();
        this.infoWindows = new ArrayList<>();
        this.infoWindow = null;
        this.tempInfoWindows = new ArrayList<>();
        this.tempInfoWindow = null;
        this.loadCount = 0;
        this.refreshing = false;
        this.firstLoad = true;
        this.initialMapStatus = null;
        this.currentMapStatus = null;
        this.savedMapStatus = null;
        this.fitEnabled = true;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    /**
     * Only entries that pass CoordinateValidator are framed. Padding is 50dp on every side, or
     * 50dp left and right with 90dp top and bottom when largeVerticalPadding is set.
     */
    public void fitBounds(BaiduMap baiduMap, List<? extends BaseLatLon> baseLatLons, boolean largeVerticalPadding) {
        ArrayList arrayList = new ArrayList();
        if (baseLatLons != null) {
            for (BaseLatLon baseLatLon : baseLatLons) {
                if (CoordinateValidator.isValidBaseLatLon(baseLatLon)) {
                    arrayList.add(baseLatLon);
                }
            }
        }
        // When no bounds come back or the map is null, the camera is not moved.
        LatLngBounds buildBounds = BMapUtil.buildBounds(arrayList);
        System.out.println("-=-=-=-bounds::" + JsonBeanMapper.toJsonString(buildBounds));
        // The bounds fit is applied at once, and the animation that follows reads the fitted map
        // target. For example, on a 1080x1920 screen where 100dp is 300px, the target is placed at
        // screen point (540, 810).
        if (baiduMap != null && buildBounds != null) {
            int padding = DensityUtil.dp2px(50.0f);
            if (largeVerticalPadding) {
                int verticalPadding = DensityUtil.dp2px(90.0f);
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(buildBounds, padding, verticalPadding, padding, verticalPadding));
            } else {
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(buildBounds, padding, padding, padding, padding));
            }
            // keep the current target but place it centered above the bottom 100dp of the screen
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().targetScreen(new Point(MapUtils.getScreenWidth() / 2, (MapUtils.getScreenHeight() - DensityUtil.dp2px(100.0f)) / 2)).target(baiduMap.getMapStatus().target).build()));
        }
    }

    /**
     * Deletes the selected consumption entry on the server, sending its id as a one-element list.
     * selectedMarker must be set and must be a ConsumeBean, and consumeData must be loaded,
     * because the success path casts and edits both.
     */
    public void batchDeleteConsume(final ResultCallback result) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(this.selectedMarker.id);
        ApiClient.getInstance().createMemberApi().batchDelConsume(arrayList).enqueue(new Callback<BaseResponseBean>() {

            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean body = response.body();
                // Local data changes only when the server reports success and a callback is given.
                // Every other reply, including success without a callback, shows a toast with the
                // server message or a fixed failure text.
                if (body != null && body.isIsSuccess() && result != null) {
                    Iterator<ConsumeBean> it = consumeData.list.iterator();
                    while (it.hasNext()) {
                        ConsumeBean next = it.next();
                        if (selectedMarker != null && selectedMarker.id.equals(next.id)) {
                            // The removal goes through the list while iterating, so the break
                            // right after it is needed. Advancing the iterator after the removal
                            // would throw ConcurrentModificationException on a java.util list such
                            // as ArrayList.
                            consumeData.list.remove(next);
                            break;
                        }
                    }
                    // total drops by the entry's consume amount even if no list entry matched. For
                    // a total of 120 and a consume of 30, it becomes 90.
                    consumeData.total -= ((ConsumeBean) selectedMarker).consume;
                    result.onResult(selectedMarker);
                    return;
                }
                ToastHelper.showShortText(ToDoingApplication.getInstance().getApplicationContext(), body == null ? "请求失败" : body.getMsg());
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                // A network failure is only logged, and the callback is not called.
                System.out.println("-=-=-=-=-=batchDelConsume onFailure result-::::" + t.toString());
            }
        });
    }

    /**
     * Calls the consumption merge endpoint when the selection is a ConsumeBean and the mark merge
     * endpoint for any other marker type, passing the selection's id and distance. Neither reply
     * reaches a callback, and failures are only logged.
     */
    public void mergeSelected() {
        if (this.selectedMarker instanceof ConsumeBean) {
            ApiClient.getInstance().createMemberApi().batchConsumeMerge(this.selectedMarker.id, this.selectedMarker.distance).enqueue(new Callback<BaseResponseBean>() {

                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean body = response.body();
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    System.out.println("-=-=-=-=-=batchConsumeMerge onFailure result-::::" + t.toString());
                }
            });
        } else {
            ApiClient.getInstance().createMemberApi().batchMarkMerge(this.selectedMarker.id, this.selectedMarker.distance).enqueue(new Callback<BaseResponseBean>() {

                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean body = response.body();
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    System.out.println("-=-=-=-=-=batchMarkMerge onFailure result-::::" + t.toString());
                }
            });
        }
    }

    /**
     * Care point and position markers are only hidden and stay in their lists, while the start,
     * end and trace overlays are removed from the map. startOverlay and endOverlay keep their
     * references, but traceOverlay is set to null. The current info windows are dropped from their
     * lists and the map's shown info window is hidden, so baiduMap must be non-null.
     */
    public void clearOverlays(BaiduMap baiduMap) {
        Iterator<Marker> it = this.carePointMarkers.iterator();
        while (it.hasNext()) {
            Overlay next = it.next();
            if (next != null) {
                next.setVisible(false);
            }
        }
        Iterator<Marker> it2 = this.positionMarkers.iterator();
        while (it2.hasNext()) {
            Overlay next2 = it2.next();
            if (next2 != null) {
                next2.setVisible(false);
            }
        }
        if (this.startOverlay != null) {
            this.startOverlay.setVisible(false);
            this.startOverlay.remove();
        }
        if (this.endOverlay != null) {
            this.endOverlay.setVisible(false);
            this.endOverlay.remove();
        }
        if (this.traceOverlay != null) {
            this.traceOverlay.clear();
            this.traceOverlay.remove();
            this.traceOverlay = null;
        }
        if (this.infoWindow != null) {
            this.infoWindows.remove(this.infoWindow);
            this.infoWindow = null;
        }
        if (this.tempInfoWindow != null) {
            this.tempInfoWindows.remove(this.tempInfoWindow);
            this.tempInfoWindow = null;
        }
        baiduMap.hideInfoWindow();
    }

    /**
     * Unlike clearOverlays, this removes each care point marker from the map and empties the list.
     * Entries are used without a null check, and position markers and other overlays are left as
     * they are.
     */
    public void clearMarkers() {
        Iterator<Marker> it = this.carePointMarkers.iterator();
        while (it.hasNext()) {
            Overlay next = it.next();
            next.setVisible(false);
            next.remove();
        }
        this.carePointMarkers.clear();
    }

    /**
     * A null list counts as empty.
     */
    public boolean hasMarkers() {
        if (this.markers == null) {
            return false;
        }
        return this.markers.size() > 0;
    }

    public boolean hasRoadSigns() {
        if (this.roadSigns == null) {
            return false;
        }
        return this.roadSigns.size() > 0;
    }

    /**
     * A CareMarkBean becomes a new record with every field copied, its id converted with intValue,
     * a false flag, and the selection's parentId and distance. A selection that is already a
     * CareMarkBeanRecord is returned as the same object, so edits to the result change the
     * selection. Any other type gives null.
     */
    public CareMarkBeanRecord toCareRecord() {
        CareMarkBeanRecord careMarkBeanRecord;
        if (this.selectedMarker instanceof CareMarkBean) {
            CareMarkBean careMarkBean = (CareMarkBean) this.selectedMarker;
            careMarkBeanRecord = new CareMarkBeanRecord(careMarkBean.createTime, careMarkBean.del, careMarkBean.duration, careMarkBean.fileName, careMarkBean.folder, careMarkBean.height, careMarkBean.id.intValue(), careMarkBean.isOpen, careMarkBean.latitude, careMarkBean.localAddress, careMarkBean.localSmallPhoto, careMarkBean.longitude, careMarkBean.markDate, careMarkBean.memberId, careMarkBean.timestamp, careMarkBean.ossAddress, careMarkBean.ossSmallPhoto, careMarkBean.ossState, careMarkBean.recordsType, careMarkBean.size, careMarkBean.textInfo, careMarkBean.tripId, careMarkBean.videoCode, careMarkBean.width, careMarkBean.mIsUpload, false, this.selectedMarker.parentId, this.selectedMarker.distance);
        } else if (this.selectedMarker instanceof CareMarkBeanRecord) {
            careMarkBeanRecord = (CareMarkBeanRecord) this.selectedMarker;
        } else {
            careMarkBeanRecord = null;
        }
        return careMarkBeanRecord;
    }

    /**
     * Always a one-element list. Its element is null when the selection is neither a care mark nor
     * a record.
     */
    public List<CareMarkBeanRecord> getSelectedRecords() {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(toCareRecord());
        return arrayList;
    }

    /**
     * On success with a callback, the callback receives the selection before the local lists
     * change. Then the first loaded mark with the same id is removed, and the first drawn marker
     * whose "id" extra matches is hidden and dropped from carePointMarkers but not removed from
     * the map. Each removal is followed at once by break or return, so neither for-each loop
     * advances after its list changes.
     */
    public void deleteCareMarkById(final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().delCareMarkById(this.selectedMarker.id).enqueue(new Callback<BaseResponseBean>() {

            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean body = response.body();
                if (body != null && body.isIsSuccess() && result != null) {
                    result.onResult(selectedMarker);
                    for (BaseMarker marker : markers) {
                        if (selectedMarker != null && selectedMarker.id.equals(marker.id)) {
                            markers.remove(marker);
                            break;
                        }
                    }
                    for (Marker careMarker : carePointMarkers) {
                        // Each drawn marker needs an "id" int in its extra info bundle. The
                        // selection's id is unboxed to int for the comparison.
                        if (selectedMarker.id.intValue() == careMarker.getExtraInfo().getInt("id")) {
                            careMarker.setVisible(false);
                            carePointMarkers.remove(careMarker);
                            return;
                        }
                    }
                    return;
                }
                ToastHelper.showShortText(ToDoingApplication.getInstance().getApplicationContext(), body == null ? "请求失败" : body.getMsg());
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=delCareMarkById onFailure result-::::" + t.toString());
            }
        });
    }

    /**
     * Deletes the road sign with the given id. Success reports null to the callback, other replies
     * show a toast, and network failures are only logged. The local roadSigns list is not changed
     * here.
     */
    public void deleteRoadSign(int i, final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().delTripSignpostById(i).enqueue(new Callback<BaseResponseBean>() {

            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean body = response.body();
                if (body != null && body.isIsSuccess() && result != null) {
                    result.onResult(null);
                    return;
                }
                ToastHelper.showShortText(ToDoingApplication.getInstance().getApplicationContext(), body == null ? "请求失败" : body.getMsg());
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                System.out.println("-=-=-=-=-=delSelectRoadSign onFailure result-::::" + t.toString());
            }
        });
    }

    /**
     * The argument's type depends on the caller: a list of items or markers, a CareTripBean, a
     * ConsumeData, a server message String, the deleted BaseMarker, or null.
     */
    public interface ResultCallback {
        void onResult(Object ret);
    }
}
