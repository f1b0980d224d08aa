/*
 * Map and location helpers built on the Baidu map SDK, all static and sharing two pieces of static
 * state: a head-image cache and one LocationClient. Marker overlap works in two passes.
 * updateMarkerScreenPoints writes pixel positions into each Marker's extra Bundle under "point".
 * hideOverlappingMarkers and refreshMarkerVisibility then read those positions along with "id".
 * Raw BaseMarker lists form parent/child trees through parentId, which resetOrphanParents and
 * buildCoverMarkers normalise. startLocating creates the client and forwards each fix to the
 * application, and restartLocating reuses or rebuilds it.
 */
package com.elrinex.zainaer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.elrinex.zainaer.R;
import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.ConsumeBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.LocationInfo;
import com.elrinex.zainaer.bean.RoadSignBean;
import com.elrinex.zainaer.ui.bmap.MapOverlayController;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import app.map.EventMessage;

import app.care.PrefsStore;
import app.care.ShakeDetector;
import app.care.DensityUtil;
import tools.Quadruple;
import app.care.MapUtils;
import app.care.CoordTransform;
import app.care.JsonBeanMapper;

public class BMapUtil {

    /**
     * Shared by every caller and only ever appended to in this class; lookup is a linear scan by
     * URL, and an entry may hold a null bitmap when fetching the image gave none.
     */
    public static List<CachedBitmap> headImageCache = new ArrayList<>();

    /**
     * Pairs a head-image URL with the bitmap made from it, so createRoadSignView can reuse it
     * instead of fetching again.
     */
    public static class CachedBitmap {
        public String url;
        public Bitmap bitmap;

        public CachedBitmap(String url, Bitmap bitmap) {
            this.url = url;
            this.bitmap = bitmap;
        }
    }

    /**
     * Null until startLocating succeeds, and set back to null if startLocating throws;
     * restartLocating uses null to choose a fresh start over a restart.
     */
    public static LocationClient locationClient = null;

    /**
     * Does nothing if locating was never started; the client object is kept, so a later
     * restartLocating finds it non-null but not started and goes through its stop-and-relaunch
     * path.
     */
    public static void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    // 将GPS坐标转换为百度坐标
    public static LatLng convertGpsToBaidu(double lat, double lon) {
        // Both inputs are rounded to six decimals with HALF_EVEN before conversion, e.g.
        // 39.9087654321 becomes 39.908765.
        lat = BigDecimal.valueOf(lat).setScale(6, RoundingMode.HALF_EVEN).doubleValue();
        lon = BigDecimal.valueOf(lon).setScale(6, RoundingMode.HALF_EVEN).doubleValue();
        // The SDK converter takes the rounded point as GPS input, and its output is then passed
        // through CoordTransform.bd09ToGcj02 before being returned.
        LatLng baiduLatLng = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(lat, lon)).convert();
        return CoordTransform.bd09ToGcj02(baiduLatLng.latitude, baiduLatLng.longitude);
    }

    //将地图聚焦于一个Marker
    public static void moveToMarker(BaiduMap baiduMap, BaseMarker marker, float zoom, int mapHeight) {
        // The target is drawn at the horizontal centre and halfway down the area below the top
        // 375dp. For example, with mapHeight 2000px and 375dp = 1125px, y = (2000 - 1125) / 2 +
        // 1125 = 1562.
        int x = MapUtils.getScreenWidth() / 2;
        int y = (mapHeight - DensityUtil.dp2px(375f)) / 2 + DensityUtil.dp2px(375f);
        System.out.println("-=-=-=-=-=-mapHeight:::::" + mapHeight);
        Point point = new Point(x, y);
        // Zoom is floored at 18: a request of 15 animates to 18, while 19 stays 19.
        MapStatus mapStatus = new MapStatus.Builder()
                .targetScreen(point)
                .target(new LatLng(marker.latitude, marker.longitude))
                .zoom(zoom > 18 ? zoom : 18).build();
        animateToMapStatus(baiduMap, mapStatus);
    }

    //将地图聚焦于一个坐标
    public static void moveToPoint(BaiduMap baiduMap, LatLng p, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(p);
        // A zoom of 0 means keep the current level, and the map never zooms out here: at current
        // 16, a request of 14 gives 16 and a request of 17 gives 17.
        float currentZoom = baiduMap.getMapStatus().zoom;
        if (zoom == 0) {
            zoom = currentZoom;
        }
        if (currentZoom > zoom) {
            zoom = currentZoom;
        }
        builder.zoom(zoom);
        MapStatus mapStatus = builder.build();
        animateToMapStatus(baiduMap, mapStatus);
    }

    /**
     * 刷新 [Marker] 标记在地图上的位置
     */
    public static boolean updateScreenPoints(List<? extends BaseMarker> markerList, Projection projection) {
        // With no projection nothing is touched and false is returned; otherwise every marker's
        // sPoint is replaced by its current screen position.
        if (projection == null)
            return false;
        for (BaseMarker marker : markerList) {
            marker.sPoint = projection.toScreenLocation(new LatLng(marker.latitude, marker.longitude));
        }
        return true;
    }

    /**
     * 刷新 [Marker] 在地图上的位置
     */
    public static boolean updateMarkerScreenPoints(List<Marker> markerList, List<? extends BaseMarker> rawList, Projection projection) {
        if (projection == null)
            return false;
        // Only root markers (parentId 0) are projected, so child markers keep whatever sPoint they
        // already had.
        for (BaseMarker marker : rawList) {
            if (marker.parentId != 0)
                continue;
            marker.sPoint = projection.toScreenLocation(new LatLng(marker.latitude, marker.longitude));
        }
        // A null Marker list still counts as success, because the raw points above were already
        // refreshed.
        if (markerList == null) return true;
        for (Marker marker : markerList) {
            if (marker == null)
                continue;
            Point point = projection.toScreenLocation(marker.getPosition());
            // The "point" stored here is what hideOverlappingMarkers, isMarkerClearOfOthers and
            // isClearOfVisibleMarkers compare, so this must run after each map move and before
            // those checks.
            Bundle extraInfo = marker.getExtraInfo();
            extraInfo.putParcelable("point", point);
            marker.setExtraInfo(extraInfo);
        }
        return true;
    }

    /**
     * 将位置相近的 [Marker] 设为不显示
     */
    public static void hideOverlappingMarkers(List<Marker> markerList) {
        // Greedy pass in list order in which the earlier visible marker wins. Example: if A and B
        // are close and B and C are close but A and C are far apart, B is hidden; at i = 1 B is
        // skipped as invisible, so C stays visible.
        if (markerList == null || markerList.size() == 0) return;

        int size = markerList.size();
        for (int i = 0; i < size; i++) {
            Marker marker = markerList.get(i);
            if (marker == null)
                continue;
            // The point is read before the visibility check but is only used when this marker is
            // visible.
            Point point0 = markerList.get(i).getExtraInfo().getParcelable("point");
            if (!marker.isVisible()) {
                continue;
            }
            for (int j = i + 1; j < size; j++) {
                Marker marker2 = markerList.get(j);
                if (marker2 == null || !marker2.isVisible()) continue;
                Point point = markerList.get(j).getExtraInfo().getParcelable("point");
                if (!MapUtils.isFarApart(point0, point)) {
                    marker2.setVisible(false);
                }
            }
        }
    }

    /**
     * 尝试设置可以显示的 [Marker]
     */
    public static void refreshMarkerVisibility(List<Marker> markerList, List<? extends BaseMarker> rawList) {
        // Hidden markers are re-shown one at a time in list order. Each one shown at once counts
        // as visible for the next check, so two hidden markers close to each other cannot both
        // come back in one call.
        if (markerList != null) {
            for (Marker marker : markerList) {
                if (marker == null)
                    continue;
                if (marker.isVisible())
                    continue;
                if (isMarkerClearOfOthers(marker, markerList)) {
                    marker.setVisible(true);
                }
            }
        }
        // The raw-list counterpart uses the canShow flag instead of SDK visibility and skips child
        // markers.
        if (rawList != null) {
            for (BaseMarker marker : rawList) {
                if (marker.parentId != 0 || marker.canShow)
                    continue;
                if (canShowMarker(marker, rawList)) {
                    marker.canShow = true;
                }
            }
        }
    }

    //移动到当前定位的位置
    public static void moveToCurrentLocation(BaiduMap baiduMap, float zoom) {
        // Returns silently when the application has no stored location yet; the zoom then follows
        // moveToPoint's rules.
        if (ToDoingApplication.getInstance().getLastLocation() == null)
            return;
        LatLng gpsLatLng = new LatLng(ToDoingApplication.getInstance().getLastLocation().latitude, ToDoingApplication.getInstance().getLastLocation().longitude);
        moveToPoint(baiduMap, gpsLatLng, zoom);
    }

    /**
     * Only visible, non-null markers are compared. A marker is skipped by matching its Bundle
     * "id", so any marker sharing the target's id never blocks it. The target itself may be
     * hidden.
     */
    public static boolean isMarkerClearOfOthers(Marker barget, List<Marker> markerList) {
        Bundle extraInfo = barget.getExtraInfo();
        for (Marker m : markerList) {
            if (m == null || !m.isVisible())
                continue;
            Bundle info = m.getExtraInfo();
            if (info.getInt("id") != extraInfo.getInt("id") && !MapUtils.isFarApart((Point) extraInfo.getParcelable("point"), (Point) info.getParcelable("point"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断 [Marker] 之间距离是否足够
     */
    public static boolean canShowMarker(BaseMarker marker0, List<? extends BaseMarker> markerList) {
        // Only markers whose canShow is already true can block marker0, and entries with the same
        // id are skipped. Children still count if their canShow is true, though buildCoverMarkers
        // sets it to false.
        for (BaseMarker marker1 : markerList) {
            if (!marker1.canShow || marker1.id == marker0.id)
                continue;
            if (!MapUtils.isFarApart(marker0.sPoint, marker1.sPoint)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes the two models: marker0's raw sPoint is compared against each visible SDK marker's
     * stored "point", skipping the SDK marker whose Bundle "id" equals marker0.id.
     */
    public static boolean isClearOfVisibleMarkers(BaseMarker marker0, List<Marker> markerList) {
        for (Marker marker1 : markerList) {
            if (!marker1.isVisible())
                continue;
            Bundle extraInfo = marker1.getExtraInfo();
            if (extraInfo.getInt("id") != marker0.id && !MapUtils.isFarApart(marker0.sPoint, (Point) extraInfo.getParcelable("point"))) {
                return false;
            }
        }
        return true;
    }

    /**
     * FriendBean entries are matched on friendId rather than id, so friend markers must store
     * friendId under "id" in their Bundle; the first match is returned, or null if none matches.
     */
    public static Marker findMarkerById(BaseMarker marker, List<Marker> markerList) {
        if (marker instanceof FriendBean) {
            FriendBean friend = (FriendBean) marker;
            for (Marker m : markerList) {
                if (m == null) continue;
                if (m.getExtraInfo().getInt("id") == friend.friendId) {
                    return m;
                }
            }
        } else {
            for (Marker m : markerList) {
                if (m == null) continue;
                if (m.getExtraInfo().getInt("id") == marker.id) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Any marker whose parent chain does not reach a root in this list becomes a root itself.
     * Example: parentId 5 with no marker of id 5 becomes parentId 0. Markers are updated in place
     * during the loop, so later checks see earlier resets.
     */
    public static void resetOrphanParents(List<? extends BaseMarker> rawList) {
        if (rawList == null) return;
        for (BaseMarker rawMarker : rawList) {
            if (rawMarker.parentId == 0)
                continue;
            if (!hasAncestorWithId(rawList, rawMarker.parentId)) {
                rawMarker.parentId = 0;
            }
        }
    }

    /**
     * The tag is the bean's id as a string, which is the key findInfoWindowByTag and
     * containsInfoWindow match on; the y offset is 0.
     */
    public static InfoWindow createConsumeInfoWindow(Context context, ConsumeBean consumeBean, boolean isSelected, InfoWindow.OnInfoWindowClickListener listener) {
        View infoWindowView = createConsumeView(context, consumeBean, isSelected);
        InfoWindow.OnInfoWindowClickListener poiInfoWindowClickListener = listener;
        InfoWindow consumeInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWindowView), new LatLng(consumeBean.latitude, consumeBean.longitude), 0, poiInfoWindowClickListener);
        consumeInfoWindow.setTag(String.valueOf(consumeBean.id));
        return consumeInfoWindow;
    }

    public static InfoWindow createRoadSignInfoWindow(Context context, RoadSignBean roadSignBean, boolean isSelected, InfoWindow.OnInfoWindowClickListener listener) {
        View infoWindowView = createRoadSignView(context, roadSignBean, isSelected);
        InfoWindow.OnInfoWindowClickListener poiInfoWindowClickListener = listener;
        InfoWindow roadSignInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(infoWindowView), new LatLng(roadSignBean.latitude, roadSignBean.longitude), 0, poiInfoWindowClickListener);
        roadSignInfoWindow.setTag(String.valueOf(roadSignBean.id));
        return roadSignInfoWindow;
    }

    /**
     * A selected icon is offset by half its pixel height (a 90px icon gives 45) and uses the jump
     * animation, while an unselected one uses grow. The Bundle keys match those read elsewhere,
     * and "point" is a snapshot of sPoint that updateMarkerScreenPoints later overwrites.
     */
    public static MarkerOptions createRoadSignMarkerOptions(Context context, RoadSignBean roadSignBean, boolean isSelected) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(roadSignBean.latitude, roadSignBean.longitude));
        View markerView = createRoadSignView(context, roadSignBean, isSelected);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
        markerOptions.icon(bitmapDescriptor);
        if (isSelected) {
            markerOptions.yOffset(bitmapDescriptor.getBitmap().getHeight() / 2);
        }
        if (!isSelected) {
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        } else {
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.jump);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", roadSignBean.id);
        bundle.putDouble("lat", roadSignBean.latitude);
        bundle.putDouble("lon", roadSignBean.longitude);
        bundle.putParcelable("point", roadSignBean.sPoint);
        bundle.putString("type", "roadSign");
        markerOptions.extraInfo(bundle);
        return markerOptions;
    }

    /**
     * Returns the first entry whose URL equals headUrl; null means either no entry or a cached
     * null bitmap, which callers cannot tell apart.
     */
    public static Bitmap getCachedHeadImage(String headUrl) {
        for (CachedBitmap cache : headImageCache) {
            if (cache.url.equals(headUrl)) {
                return cache.bitmap;
            }
        }
        return null;
    }

    /**
     * Fixed 68.5 by 33.6dp label showing the consume value via String.valueOf. It has 4dp top and
     * 10dp side padding, no bottom padding, and the background switches on selection.
     */
    public static View createConsumeView(Context context, ConsumeBean consumeBean, boolean isSelected) {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(isSelected ? R.mipmap.icon_bill_selected_bg : R.mipmap.icon_bill_bg);
        tv.setText(String.valueOf(consumeBean.consume));
        int padding = DensityUtil.dp2px(4f);
        int padding_2 = DensityUtil.dp2px(10f);
        tv.setPadding(padding_2, padding, padding_2, 0);
        int width = DensityUtil.dp2px(68.5f);
        int height = DensityUtil.dp2px(33.6f);
        tv.setWidth(width);
        tv.setHeight(height);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        return tv;
    }

    /**
     * Corners are built from MapUtils.computeBounds as (second.latitude, third.longitude) and
     * (fourth.latitude, first.longitude). The bounds builder spans whatever pair it gets, and an
     * empty list returns null.
     */
    public static LatLngBounds buildBounds(List<? extends BaseLatLon> listP) {
        System.out.println("-=-=-=-=-listP:::" + listP.size());
        if (listP.size() > 0) {
            List<LatLng> latLngs = new ArrayList<>();
            Quadruple<BaseLatLon, BaseLatLon, BaseLatLon, BaseLatLon> abcd = MapUtils.computeBounds(listP);
            LatLng latLng1 = new LatLng(abcd.second.latitude, abcd.third.longitude);
            LatLng latLng2 = new LatLng(abcd.fourth.latitude, abcd.first.longitude);
            latLngs.add(latLng1);
            latLngs.add(latLng2);
            return new LatLngBounds.Builder().include(latLngs).build();
        }
        return null;
    }

    /**
     * Returns null when nothing is stored under the key or when Gson cannot parse it, in which
     * case the stack trace is printed; a caller can pass the keys written by saveMapStatus.
     */
    public static MapStatus parseMapStatus(String key) {
        String status = PrefsStore.getString2(key, null);
        if (status == null) return null;
        try {
            Gson gson = new Gson();
            return gson.fromJson(status, MapStatus.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If there is a head URL, the cache is checked first and DensityUtil.getRoundImgFromUrl is
     * called at 25dp on a miss. The result is cached even when null, and with no bitmap the plain
     * view is returned instead. Otherwise the name and avatar sit in a rounded row inside a 2dp
     * bordered frame, green when selected and orange when not.
     */
    public static View createRoadSignView(Context context, RoadSignBean roadSignBean, boolean isSelected) {
        int size = DensityUtil.dp2px(25f);
        Bitmap headImageBitmap = null;
        String headUrl = roadSignBean.headImg;
        if (headUrl != null) {
            headImageBitmap = getCachedHeadImage(headUrl);
            if (headImageBitmap == null) {
                headImageBitmap = DensityUtil.getRoundImgFromUrl(roadSignBean.headImg, size);
                headImageCache.add(new CachedBitmap(roadSignBean.headImg, headImageBitmap));
            }
            System.out.println("-=-=-=getRoundImgFromUrl:::" + headImageBitmap);
        }
        if (headImageBitmap == null) {
            return createPlainRoadSignView(context, roadSignBean, isSelected);
        }

        TextView tv = new TextView(context);
        tv.setText(roadSignBean.name);
        int padding = DensityUtil.dp2px(8f);
        int padding_half = DensityUtil.dp2px(2f);
        tv.setPadding(padding, padding_half, padding, padding_half);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        tv.setTextColor(context.getResources().getColor(R.color.color_white));
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundResource(isSelected ? R.drawable.roadsign_green_bg_rr : R.drawable.roadsign_orange_bg_rr);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding_1px = DensityUtil.dp2px(1f);
        layout.setPadding(padding_1px, padding_1px, padding_1px, padding_1px);
        layout.addView(tv);

        ImageView iv = new ImageView(context);
        LinearLayout.LayoutParams ivp = new LinearLayout.LayoutParams(size, size);
        iv.setImageBitmap(headImageBitmap);
        layout.addView(iv, ivp);

        RelativeLayout rl = new RelativeLayout(context);
        int padding_1 = DensityUtil.dp2px(2f);
        rl.setPadding(padding_1, padding_1, padding_1, padding_1);
        rl.setBackgroundResource(isSelected ? R.drawable.roadsign_green_bg_rr0 : R.drawable.roadsign_orange_bg_rr0);
        rl.addView(layout);
        return rl;
    }

    /**
     * Text-only variant with the same text styling and green/orange selection colours as
     * createRoadSignView, wrapped in a 2dp padded frame.
     */
    public static View createPlainRoadSignView(Context context, RoadSignBean roadSignBean, boolean isSelected) {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(isSelected ? R.drawable.roadsign_green_bg : R.drawable.roadsign_orange_bg);
        tv.setText(roadSignBean.name);
        int padding = DensityUtil.dp2px(8f);
        int padding_half = DensityUtil.dp2px(2f);
        tv.setPadding(padding, padding_half, padding, padding_half);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        tv.setTextColor(context.getResources().getColor(R.color.color_white));

        RelativeLayout layout = new RelativeLayout(context);
        int padding_1 = DensityUtil.dp2px(2f);
        layout.setPadding(padding_1, padding_1, padding_1, padding_1);
        layout.setBackgroundResource(isSelected ? R.drawable.roadsign_green_bg0 : R.drawable.roadsign_orange_bg0);
        layout.addView(tv);
        return layout;
    }

    /**
     * Returns the first window whose tag equals key, or null when either argument is null or
     * nothing matches.
     */
    public static InfoWindow findInfoWindowByTag(List<InfoWindow> windows, String key) {
        if (windows == null || key == null) return null;
        InfoWindow target = null;
        for (InfoWindow window : windows) {
            if (key.equals(window.getTag())) {
                target = window;
                break;
            }
        }
        return target;
    }

    /**
     * Matches on tag rather than object identity, so a newly built window for the same id counts
     * as already present; a window without a tag is never found.
     */
    public static boolean containsInfoWindow(List<InfoWindow> windows, InfoWindow infoWindow) {
        if (windows == null || infoWindow == null) return false;
        String tag = infoWindow.getTag();
        if (tag == null) return false;
        for (InfoWindow window : windows) {
            if (tag.equals(window.getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开启定位
     */
    public static void startLocating(Context context) {
        // The privacy flag defaults to true when unset. The client is set to GPS on, GCJ-02
        // coordinates and a 1500 ms scan interval. Any exception drops the client to null, so the
        // next restartLocating starts fresh.
        try {
            boolean isPrivacyAgree = PrefsStore.getBoolean2("isPrivacyAgree", true);
            LocationClient.setAgreePrivacy(isPrivacyAgree);
            locationClient = new LocationClient(context);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("gcj02");        //设置坐标类型
            option.setScanSpan(1500);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation result) {
                    if (result == null) return;
                    // The satellite count is posted for every non-null fix, even one the shake
                    // check below then discards.
                    EventBus.getDefault().post(new EventMessage("update_satellitesNum", result.getSatelliteNumber()));
                    // While the device is shaking, fixes are ignored, but only once a last
                    // location exists, so the very first fix is always recorded.
                    if (ShakeDetector.getInstance().isShaking() && ToDoingApplication.getInstance().getLastLocation() != null)
                        return;
                    //接收坐标
                    LocationInfo info = new LocationInfo();
                    // Formatting with Locale.ROOT keeps '.' as the decimal separator so
                    // Double.valueOf can parse it in any locale; e.g. 31.123456789 becomes
                    // 31.12345679.
                    double latitude = Double.valueOf(String.format(Locale.ROOT, "%.8f", result.getLatitude()));
                    double longitude = Double.valueOf(String.format(Locale.ROOT, "%.8f", result.getLongitude()));
                    info.latitude = latitude;
                    info.longitude = longitude;
                    info.accuracy = result.getRadius();
                    info.direction = result.getDirection();
                    info.speed = result.getSpeed();
                    info.satellitesNum = result.getSatelliteNumber();
                    info.gpsAccuracyStatus = result.getGpsAccuracyStatus();
                    info.locationType = result.getLocType();
                    info.timemile = result.getTimeStamp();
                    info.time = result.getTime();
                    // Each accepted fix is passed to the application's onLocationUpdate as a
                    // LocationInfo.
                    ToDoingApplication.getInstance().onLocationUpdate(info);
                }
            });
            locationClient.start();
        } catch (Exception e) {
            System.out.println("-=-=-=-=-=Exception:::" + e.getMessage());
            e.printStackTrace();
            locationClient = null;
        }
    }

    public static void initMapSdk(Context context) {
        // Privacy consent is set before initialize, and the coordinate type is set to GCJ02 to
        // match the "gcj02" requested from the location client.
        SDKInitializer.setAgreePrivacy(context, PrefsStore.getBoolean2("isPrivacyAgree", true));
        SDKInitializer.initialize(context);
        SDKInitializer.setApiKey("YOUR_BAIDU_MAP_API_KEY");
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }

    public static boolean hasAncestorWithId(List<? extends BaseMarker> rawList, int childId) {
        if (rawList == null) return false;
        for (BaseMarker rawMarker : rawList) {
            if (rawMarker.id == childId) {
                if (rawMarker.parentId == 0) {
                    return true;
                }
                if (hasAncestorWithId(rawList, rawMarker.parentId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For each root, only its direct children are collected into coverMarkers (grandchildren are
     * not) and marked canShow = false. Each call replaces the roots' previous lists and leaves the
     * roots' own canShow unchanged.
     */
    public static void buildCoverMarkers(List<? extends BaseMarker> rawList) {
        for (BaseMarker markerParent : rawList) {
            if (markerParent.parentId != 0)
                continue;
            markerParent.coverMarkers = new ArrayList<>();
            for (BaseMarker marker : rawList) {
                if (marker.parentId == markerParent.id) {
                    marker.canShow = false;
                    markerParent.coverMarkers.add(marker);
                }
            }
        }
    }

    /**
     * A running client is restarted in place. A client that exists but is not started is stopped,
     * and after 500 ms relaunchLocating creates a new one. With no client, locating starts at
     * once. new Handler() binds to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    public static void restartLocating() {
        Context context = ToDoingApplication.getInstance().getApplicationContext();
        if (locationClient != null) {
            if (locationClient.isStarted()) {
                locationClient.restart();
            } else {
                locationClient.stop();
                //创建Handle对象
                Handler handler = new Handler();
                //延迟执行
                handler.postDelayed(() -> relaunchLocating(context), 500);
            }
        } else {
            startLocating(context);
        }
    }

    /**
     * Does nothing for a null view; the style id is applied and all three style callbacks return
     * false.
     */
    public static void setCustomMapStyle(MapView mapView) {
        if (mapView == null) return;
        MapCustomStyleOptions customStyleOptions = new MapCustomStyleOptions();
        String styleId = "YOUR_CUSTOM_STYLE_ID";
        customStyleOptions.customStyleId(styleId);
        mapView.setMapCustomStyle(customStyleOptions, new CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean b, String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                return false;
            }
        });
    }

    /**
     * The initial status is stored under "markMarkerStatus" and the current status under
     * "markConsumeStatus"; each is written only when non-null, so a null status leaves the earlier
     * saved value in place.
     */
    public static void saveMapStatus(MapOverlayController overlayController) {
        if (overlayController == null) return;
        if (overlayController.initialMapStatus != null) {
            PrefsStore.put("markMarkerStatus", JsonBeanMapper.toJsonString(overlayController.initialMapStatus));
        }
        if (overlayController.currentMapStatus != null) {
            PrefsStore.put("markConsumeStatus", JsonBeanMapper.toJsonString(overlayController.currentMapStatus));
        }
    }

    /**
     * Pans to the point while keeping the current zoom, since MapStatusUpdateFactory.newLatLng
     * changes only the centre.
     */
    public static void moveToLatLon(BaiduMap baiduMap, BaseLatLon baseLatLon) {
        LatLng latLng = new LatLng(baseLatLon.latitude, baseLatLon.longitude);
        animateToLatLng(baiduMap, latLng);
    }

    /**
     * Shared by moveToLatLon and moveToLocation; the move is animated rather than instant.
     */
    public static void animateToLatLng(BaiduMap baiduMap, LatLng latLng) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Same pan as moveToLatLon, taking a LocationInfo instead.
     */
    public static void moveToLocation(BaiduMap baiduMap, LocationInfo locationInfo) {
        LatLng latLng = new LatLng(locationInfo.latitude, locationInfo.longitude);
        animateToLatLng(baiduMap, latLng);
    }

    /**
     * Final step for moveToMarker and moveToPoint, animating to a fully built status that includes
     * target, zoom and optional screen anchor.
     */
    public static void animateToMapStatus(BaiduMap baiduMap, MapStatus mapStatus) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Target of restartLocating's delayed callback; it builds a new client through startLocating,
     * which replaces the static reference.
     */
    public static void relaunchLocating(Context context) {
        BMapUtil.startLocating(context);
    }
}
