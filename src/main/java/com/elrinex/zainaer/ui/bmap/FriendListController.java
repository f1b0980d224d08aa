/*
 * Loads a friend list and a friend application list from the member API, merges them into
 * TrackItems for a ResultCallback, and can also fetch one friend's trip detail. loadFriends runs
 * first and chains into loadFriendApplyList on every outcome. With no friends it passes
 * preload=true, so the applications alone fill friendItems. Otherwise it passes preload=false, so
 * the applications go in front of cachedFriendItems. The inherited friends, loadCount, refreshing
 * and firstLoad fields are updated along the way, and isLoaded needs two counted replies.
 */
package com.elrinex.zainaer.ui.bmap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLngBounds;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.CareMarkBean;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.FriendListResult;
import com.elrinex.zainaer.bean.PositionBean;
import com.elrinex.zainaer.bean.TripDetailResult;
import com.elrinex.zainaer.util.BMapUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;

import app.care.DensityUtil;

import recycler.TrackItem;

public class FriendListController extends MapOverlayController {

    /**
     * The list handed to the callback. After a non-preload application reply it becomes the very
     * same object as cachedFriendItems, not a copy.
     */
    public List<TrackItem> friendItems = new ArrayList<>();
    public int pageIndex;
    public FriendBean selectedFriend;
    public float scale;
    /**
     * Friend items from the latest friend reply, with application items later put at its front. It
     * is the fallback when the application request fails.
     */
    public List<TrackItem> cachedFriendItems = new ArrayList<>();

    public FriendListController() {

    }

    @Override
    public void loadOverlays(BaiduMap baiduMap, ResultCallback result) {
        // The request is asynchronous, so the check below sees the items from the previous load.
        // On a first call the list is empty and only the network replies report.
        loadFriends(baiduMap, result);
        if (friendItems != null && friendItems.size() > 0) {
            result.onResult(friendItems);
        }
    }

    /**
     * A saved map status wins over the friends' positions. Otherwise only FriendBean entries with
     * friendPositionFlag 1 are framed, with 40dp padding on three sides and 415dp at the top.
     * Nothing moves when the map is null or no bounds come back.
     */
    public void fitFriendBounds(BaiduMap baiduMap, List<? extends BaseLatLon> baseLatLons) {
        if (this.savedMapStatus != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(this.savedMapStatus));
        } else if (baseLatLons != null) {
            ArrayList arrayList = new ArrayList<>();
            for (BaseLatLon baseLatLon : baseLatLons) {
                if ((baseLatLon instanceof FriendBean) && ((FriendBean) baseLatLon).friendPositionFlag == 1) {
                    arrayList.add(baseLatLon);
                }
            }
            LatLngBounds buildBounds = BMapUtil.buildBounds(arrayList);
            if (baiduMap != null && buildBounds != null) {
                int padding = DensityUtil.dp2px(40.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(buildBounds, padding, DensityUtil.dp2px(415.0f), padding, padding));
            }
        }
    }

    @Override
    public boolean isLoaded() {
        // loadCount rises once per non-empty friend reply and once per trip detail reply, so two
        // such replies are needed.
        return this.loadCount >= 2;
    }

    public final void loadFriends(final BaiduMap baiduMap, final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().queryFriendList().enqueue(new Callback<FriendListResult>() {

            @Override
            public void onResponse(Call<FriendListResult> call, Response<FriendListResult> response) {
                FriendListResult body = response.body();
                // A missing body, null data or an empty list falls back to loading applications
                // alone with preload=true. A failed call below does the same.
                if (body == null || body.data == null || body.data.size() <= 0) {
                    loadFriendApplyList(baiduMap, result, true);
                    return;
                }
                friends = body.data;
                loadCount++;
                refreshing = false;
                // friends are listed with item type 10003, applications with 10004
                if (friendItems.size() > 0) {
                    cachedFriendItems = new ArrayList<>();
                    for (FriendBean friendBean : friends) {
                        cachedFriendItems.add(new TrackItem("FriendBean", 10003, friendBean));
                    }
                    loadFriendApplyList(baiduMap, result, false);
                } else {
                    // On a first fill the friends are reported at once and copied into the cache.
                    // They are reported again once the applications are prepended.
                    friendItems.clear();
                    for (FriendBean friendBean : friends) {
                        friendItems.add(new TrackItem("FriendBean", 10003, friendBean));
                    }
                    result.onResult(friendItems);
                    cachedFriendItems = new ArrayList<>(friendItems);
                    loadFriendApplyList(baiduMap, result, false);
                }
                // Reached only on a non-empty friend reply. Empty or failed replies leave
                // firstLoad unchanged.
                firstLoad = false;
            }

            @Override
            public void onFailure(Call<FriendListResult> call, Throwable t) {
                loadFriendApplyList(baiduMap, result, true);
            }
        });
    }

    public final void loadFriendApplyList(final BaiduMap baiduMap, final ResultCallback result, final boolean preload) {
        // The same fixed arguments go with every call.
        ApiClient.getInstance().createMemberApi().queryFriendsApplyList(20, 1).enqueue(new Callback<FriendListResult>() {

            @Override
            public void onResponse(Call<FriendListResult> call, Response<FriendListResult> response) {
                FriendListResult body = response.body();
                // A missing or empty application list leaves only the friends just loaded (none
                // with preload) and reports them.
                if (body == null || body.data == null || body.data.size() <= 0) {
                    if (preload) friendItems.clear(); else friendItems = cachedFriendItems;
                    result.onResult(friendItems);
                    return;
                }
                // Each application is inserted at index 0, so the order is reversed: replies A, B,
                // C give C, B, A. With preload, the friends field becomes the application list
                // itself.
                if (preload) {
                    friendItems.clear();
                    for (FriendBean friendApplyBean : body.data) {
                        TrackItem trackItem = new TrackItem("FriendBean", 10004, friendApplyBean);
                        friends = body.data;
                        friendItems.add(0, trackItem);
                    }
                } else {
                    // Applications are appended to friends but put ahead of the cached friend
                    // items in reverse order. For cache [F1, F2] and replies A, B the result is
                    // [B, A, F1, F2].
                    for (FriendBean friendApplyBean2 : body.data) {
                        TrackItem trackItem2 = new TrackItem("FriendBean", 10004, friendApplyBean2);
                        friends.add(friendApplyBean2);
                        cachedFriendItems.add(0, trackItem2);
                    }
                    // friendItems now aliases cachedFriendItems. The next non-empty friend reply
                    // gives cachedFriendItems a new list, which ends the link.
                    friendItems = cachedFriendItems;
                }
                result.onResult(friendItems);
            }

            @Override
            public void onFailure(Call<FriendListResult> call, Throwable t) {
                System.out.println("-=-=-=-=-=onFailure queryFriendsApplyList result-::::" + t.toString());
                // Only the non-preload path falls back to the cached friends. A preload failure
                // reports the current list.
                if (!preload && cachedFriendItems.size() > 0) {
                    friendItems = cachedFriendItems;
                    result.onResult(friendItems);
                } else if (preload) {
                    result.onResult(friendItems);
                }
            }
        });
    }

    /**
     * Forwards only to loadFriendApplyList on the given controller and skips the friend request.
     */
    public static void loadFriendPage(FriendListController controller, final BaiduMap baiduMap, final ResultCallback result, final boolean preload) {
        controller.loadFriendApplyList(baiduMap, result, preload);
    }

    /**
     * On data, markers are cleared without being refilled, and the mark lists are copied into a
     * new CareTripBean. The callback gets null when there is no data or the request fails.
     * loadCount increases on every reply but not on a network failure.
     */
    public void loadFriendTripDetail(int friendId, int tripId, final ResultCallback result) {
        ApiClient.getInstance().createMemberApi().queryFriendsTripDetail(friendId, tripId).enqueue(new Callback<TripDetailResult>() {

            @Override
            public void onResponse(Call<TripDetailResult> call, Response<TripDetailResult> response) {
                TripDetailResult body = response.body();
                CareTripBean careTripBean = null;
                // id and memberId of the result come from the arguments, not the reply. markList
                // and positionMarkList stay null when the reply lacks them; otherwise they are new
                // lists holding the same bean objects.
                if (!(body == null || body.data == null)) {
                    careTripBean = new CareTripBean();
                    TripDetailResult.TripDetailListBean tripDetailListBean = body.data;
                    markers.clear();
                    if (tripDetailListBean.markList != null) {
                        careTripBean.careMarkList = new ArrayList<>();
                        for (CareMarkBean careMarkBean : tripDetailListBean.markList) {
                            careTripBean.careMarkList.add(careMarkBean);
                        }
                    }
                    if (tripDetailListBean.positionMarkList != null) {
                        careTripBean.positionMarkList = new ArrayList<>();
                        for (PositionBean positionBean : tripDetailListBean.positionMarkList) {
                            careTripBean.positionMarkList.add(positionBean);
                        }
                    }
                    careTripBean.tripName = tripDetailListBean.tripName;
                    careTripBean.nickName = tripDetailListBean.nickName;
                    careTripBean.id = tripId;
                    careTripBean.memberId = friendId;
                }
                if (result != null) {
                    if (careTripBean != null) {
                        result.onResult(careTripBean);
                    } else {
                        result.onResult(null);
                    }
                }
                loadCount++;
            }

            @Override
            public void onFailure(Call<TripDetailResult> call, Throwable t) {
                System.out.println("-=-=-=-=-=queryFriendsTripDetail onFailure result-::::" + t.toString());
                if (result != null) {
                    result.onResult(null);
                }
            }
        });
    }
}
