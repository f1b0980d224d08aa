/*
 * Holds the data for one trip on the map: in mode 3 it fetches the trip's marks, track points and
 * signposts, and in mode 2 its consume records. tripType selects the endpoint: 0 uses the own-trip
 * calls, while any other value is sent to the friends' calls together with trip.id. For this
 * reason trip must be set before loadOverlays runs. Detail requests rebuild markers, positions and
 * roadSigns and then report back with a null result, leaving callers to read those fields. Consume
 * requests hand consumeData to the callback, and clearOverlays removes the objects drawn on the
 * map.
 */
package com.elrinex.zainaer.ui.bmap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.ConsumeListResult;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.TripDetailResult;
import com.elrinex.zainaer.util.BMapUtil;

import app.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 行程控制器
 */
public class CareTripOverlay extends MapOverlayController {
    /** 行程详情 */
    public TripDetailResult.TripDetailListBean tripDetail;
    /**
     * Starts true and is set back to true by clearOverlays; nothing in this class sets it to
     * false.
     */
    public boolean needRefresh = true;
    /**
     * Set to false when a mode 3 load starts and when overlays are cleared.
     */
    public boolean pending = false;

    /**
     * Track points as LatLng in the order the server or bean lists them, rebuilt together with
     * trip.positionMarkList.
     */
    public List<LatLng> positions = new ArrayList<>();
    /**
     * 0 selects the own-trip endpoints; any other value is passed as the type argument to the
     * friends' endpoints.
     */
    public int tripType;

    @Override
    public void loadOverlays(BaiduMap map, ResultCallback callback) {
        // Modes other than 2 and 3 make no request and no callback.
        switch (mode){
            case 3://行程轨迹模式
                // pending is cleared when the request is sent, not when it returns.
                pending = false;
                if(tripType==0){
                    loadTripDetail(callback);
                }else {
                    loadTripDetailByType(callback);
                }
                break;

            case 2://消费记录模式
                if(tripType==0){
                    loadRecentConsume(callback);
                }else {
                    loadConsumeByType(callback);
                }
                break;
        }

    }

    /**
     * 获取行程详情
     *
     * @param callback 回调接口
     */
    public final void loadTripDetail(ResultCallback callback) {
        // Reads trip with no null check, so trip must already be assigned.
        int memberId = trip.memberId;
        int tripid=trip.id;
        ApiClient.getInstance().createMemberApi().tripDetailList(tripid, memberId, 0).enqueue(new Callback<TripDetailResult>() {
            @Override
            public void onResponse(Call<TripDetailResult> call, Response<TripDetailResult> response) {
                TripDetailResult result = response.body();
                // On a null body or data, and on failure, markers, positions, tripDetail and
                // roadSigns keep their earlier contents.
                if(result!=null&&result.data!=null){
                    tripDetail = result.data;
                    //重置标记
                    markers.clear();
                    // Each server mark is flagged canShow before it is added; a missing markList
                    // leaves markers empty while the track is still replaced.
                    if (tripDetail.markList != null)
                    for (CareMarkBean bean : tripDetail.markList) {
                        bean.canShow = true;
                        markers.add(bean);
                    }
                    BMapUtil.resetOrphanParents(markers);
                    //重置行程数据的点列表
                    trip.positionMarkList.clear();
                    positions.clear();
                    // Both lists are refilled in the same loop, so index i in
                    // trip.positionMarkList and positions refers to the same point.
                    for (PositionBean bean : tripDetail.positionMarkList) {
                        trip.positionMarkList.add(bean);
                        positions.add(new LatLng(bean.latitude, bean.longitude));
                    }
                    //重置路标
                    roadSigns = tripDetail.careSignpostList;
                }
                if(callback != null){
                    // Results are delivered through the fields, not this argument, which is null
                    // on both paths.
                    callback.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<TripDetailResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult(null);
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // Always true, so readiness never waits on the network; completion is known only through
        // the callback.
        return true;
    }

    /**
     * 清除覆盖物
     */
    public void clearOverlays() {
        // Only the flags and the drawn map objects are reset; markers, positions, tripDetail and
        // roadSigns are left untouched.
        needRefresh = true;
        pending = false;
        //移除所有标记
        if (carePointMarkers != null) {
            for (Marker marker : carePointMarkers) {
                marker.remove();
            }
            carePointMarkers.clear();
        }
        //移除行程起点
        if (startOverlay != null) {
            startOverlay.remove();
            // Nulling each overlay after removing it makes a repeated clearOverlays call skip it.
            startOverlay = null;
        }
        //移除行程终点
        if (endOverlay != null) {
            endOverlay.remove();
            endOverlay = null;
        }
        //移除行程线路轨迹
        if (traceOverlay != null) {
            traceOverlay.remove();
            traceOverlay = null;
        }

    }

    /**
     * 设置行程实体类，直接使用其中的数据
     *
     * @param trip 单个行程实体类
     */
    public void setTrip(CareTripBean trip) {
        // A null trip leaves all current data unchanged.
        if (trip == null) {
            return;
        }

        // Markers and positions are rebuilt only when careMarkList is present, but roadSigns is
        // replaced in every case, even with null.
        if (trip.careMarkList != null) {
            markers.clear();
            for (CareMarkBean bean : trip.careMarkList) {
                bean.canShow = true;
                markers.add(bean);
            }
            positions.clear();
            // Unlike the detail loaders, this reads the bean's positionMarkList into positions
            // without changing the bean's own list.
            for (PositionBean bean : trip.positionMarkList) {
                positions.add(new LatLng(bean.latitude, bean.longitude));
            }
        }
        //重置路标
        roadSigns = trip.careSignpostList;
    }

    /**
     * 加载行程消费记录
     */
    public final void loadRecentConsume(ResultCallback callback) {
        // Fetches consumes for the current trip.id; consumeData is replaced only on a non-null
        // body with data, otherwise the previous value is passed on.
        ApiClient.getInstance().createMemberApi().getTripConsumeList(trip.id).enqueue(new Callback<ConsumeListResult>() {
            @Override
            public void onResponse(Call<ConsumeListResult> call, Response<ConsumeListResult> response) {
                ConsumeListResult result = response.body();
                if(result!=null&&result.data!=null){
                    consumeData = result.data;
                }
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }

            @Override
            public void onFailure(Call<ConsumeListResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }
        });
    }

    public final void loadConsumeByType(ResultCallback callback) {
        // Same handling as loadRecentConsume, except that the friends' endpoint also receives
        // tripType.
        ApiClient.getInstance().createMemberApi().queryFriendsTripConsumeList(tripType, trip.id).enqueue(new Callback<ConsumeListResult>() {
            @Override
            public void onResponse(Call<ConsumeListResult> call, Response<ConsumeListResult> response) {
                ConsumeListResult result = response.body();
                if(result!=null&&result.data!=null){
                    consumeData = result.data;
                }
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }

            @Override
            public void onFailure(Call<ConsumeListResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult(consumeData);
                }
            }
        });
    }


    /**
     * Mirrors loadTripDetail but uses the friends' endpoint with tripType and trip.id, and also
     * copies the trip and nick names into trip.
     */
    public final void loadTripDetailByType(ResultCallback callback) {
        //通过类型加载轨迹
        ApiClient.getInstance().createMemberApi().queryFriendsTripDetail(tripType, trip.id).enqueue(new Callback<TripDetailResult>() {
            @Override
            public void onResponse(Call<TripDetailResult> call, Response<TripDetailResult> response) {
                TripDetailResult result = response.body();
                if(result!=null&&result.data!=null){
                    tripDetail =result.data;
                    //重置标记
                    markers.clear();
                    if (tripDetail.markList != null)
                    for (CareMarkBean bean : tripDetail.markList) {
                        bean.canShow = true;
                        markers.add(bean);
                    }
                    BMapUtil.resetOrphanParents(markers);
                    //重置行程数据的点列表
                    trip.positionMarkList.clear();
                    positions.clear();
                    for (PositionBean bean : tripDetail.positionMarkList) {
                        trip.positionMarkList.add(bean);
                        positions.add(new LatLng(bean.latitude, bean.longitude));
                    }
                    // The names are overwritten only on a response whose body and data are
                    // non-null.
                    trip.tripName = tripDetail.tripName;
                    trip.nickName = tripDetail.nickName;
                    //重置路标
                    roadSigns = tripDetail.careSignpostList;
                }
                if(callback != null){
                    callback.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<TripDetailResult> call, Throwable t) {
                if(callback != null){
                    callback.onResult(null);
                }
            }
        });
    }
}
