package app.care;

import android.content.res.Resources;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.elrinex.zainaer.bean.BaseLatLon;
import com.elrinex.zainaer.bean.BaseMarker;
import com.elrinex.zainaer.bean.CareTripBean;
import com.elrinex.zainaer.bean.FriendBean;
import com.elrinex.zainaer.bean.RoadSignBean;

import java.util.ArrayList;
import java.util.List;

import recycler.TrackItem;
import tools.Quadruple;

/**
 * Screen size, marker overlap on screen (two marker icons overlap when their centres are closer
 * than one icon on both axes), distances on the ground and the trip thumbnails' paths.
 */
public class MapUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * True when the two icons do not overlap; an unknown point overlaps nothing.
     */
    public static boolean isFarApart(Point a, Point b) {
        if (a == null || b == null) return true;
        return Math.abs(a.x - b.x) >= AppConstants.MARKER_SIZE || Math.abs(a.y - b.y) >= AppConstants.MARKER_SIZE;
    }

    /**
     * True when the touch point lies on the marker icon.
     */
    public static boolean isNear(Point touch, Point marker) {
        if (touch == null || marker == null) return false;
        int dx = touch.x - marker.x, dy = touch.y - marker.y;
        return dx * dx + dy * dy <= AppConstants.MARKER_SIZE * AppConstants.MARKER_SIZE;
    }

    /**
     * first = westmost, second = northmost, third = eastmost, fourth = southmost point.
     */
    public static Quadruple<BaseLatLon, BaseLatLon, BaseLatLon, BaseLatLon> computeBounds(List<? extends BaseLatLon> points) {
        BaseLatLon w = points.get(0), n = w, e = w, s = w;
        for (BaseLatLon p : points) {
            if (p.longitude < w.longitude) w = p;
            if (p.latitude > n.latitude) n = p;
            if (p.longitude > e.longitude) e = p;
            if (p.latitude < s.latitude) s = p;
        }
        return new Quadruple<>(w, n, e, s);
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distanceBetween(BaseLatLon a, BaseLatLon b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * The tapped marker, its children and every marker whose icon overlaps the tapped point.
     */
    public static List<BaseMarker> collectMarkersAround(int id, Point point, List<BaseMarker> markers) {
        List<BaseMarker> result = new ArrayList<>();
        for (BaseMarker m : markers) {
            boolean self = m.id != null && m.id == id;
            if (self) {
                result.add(0, m);
            } else if (m.parentId == id || (point != null && m.sPoint != null && !isFarApart(point, m.sPoint))) {
                result.add(m);
            }
        }
        return result;
    }

    public static FriendBean findFriendById(int friendId, List<FriendBean> friends) {
        if (friends == null) return null;
        for (FriendBean f : friends) {
            if (f.friendId == friendId) return f;
        }
        return null;
    }

    /**
     * A top-level marker other than this one whose icon overlaps it on screen, or null.
     */
    public static BaseMarker findNearbyMarker(BaseMarker marker, List<BaseMarker> markers) {
        for (BaseMarker m : markers) {
            if (m != marker && m.parentId == 0 && m.sPoint != null && marker.sPoint != null && !isFarApart(marker.sPoint, m.sPoint)) {
                return m;
            }
        }
        return null;
    }

    /**
     * A sign shows unless an earlier shown sign overlaps it.
     */
    public static void updateRoadSignVisibility(List<RoadSignBean> signs) {
        updateVisibility(signs);
    }

    /**
     * A top-level marker shows unless an earlier shown one overlaps it; children never show.
     */
    public static void updateMarkerVisibility(List<BaseMarker> markers) {
        updateVisibility(markers);
    }

    private static void updateVisibility(List<? extends BaseMarker> markers) {
        List<BaseMarker> shown = new ArrayList<>();
        for (BaseMarker m : markers) {
            m.canShow = false;
            if (m.parentId != 0) continue;
            boolean clear = true;
            for (BaseMarker s : shown) {
                if (!isFarApart(m.sPoint, s.sPoint)) {
                    clear = false;
                    break;
                }
            }
            if (clear) {
                m.canShow = true;
                shown.add(m);
            }
        }
    }

    /**
     * True when the bounds are not known yet or hold the marker.
     */
    public static boolean isInBounds(LatLngBounds bounds, BaseMarker marker) {
        return bounds == null || bounds.contains(new LatLng(marker.latitude, marker.longitude));
    }

    /**
     * Gives every trip item the thumbnail path of its positions.
     */
    public static List<TrackItem> updateTripPoints(List<TrackItem> items) {
        for (TrackItem item : items) {
            if (item.data instanceof CareTripBean && ((CareTripBean) item.data).positionMarkList != null) {
                item.points = projectToScreen(((CareTripBean) item.data).positionMarkList);
            }
        }
        return items;
    }

    /**
     * Fits the path into the square trip thumbnail (a third of the screen width less 36dp),
     * north up, keeping its shape, centred.
     */
    public static List<Point> projectToScreen(List<? extends BaseLatLon> positions) {
        List<Point> points = new ArrayList<>();
        if (positions == null || positions.isEmpty()) return points;
        int box = (getScreenWidth() - DensityUtil.dp2px(36)) / 3;
        int pad = DensityUtil.dp2px(8);
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (BaseLatLon p : positions) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLon = Math.min(minLon, p.longitude);
            maxLon = Math.max(maxLon, p.longitude);
        }
        double span = Math.max(maxLat - minLat, maxLon - minLon);
        double scale = span == 0 ? 0 : (box - 2 * pad) / span;
        double offX = (box - (maxLon - minLon) * scale) / 2, offY = (box - (maxLat - minLat) * scale) / 2;
        for (BaseLatLon p : positions) {
            points.add(new Point((int) Math.round(offX + (p.longitude - minLon) * scale),
                    (int) Math.round(offY + (maxLat - p.latitude) * scale)));
        }
        return points;
    }
}
