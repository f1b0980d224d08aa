package app.care;

import com.elrinex.zainaer.bean.BaseLatLon;

/**
 * A coordinate is usable when it is a real number inside the lat/lon ranges and not the 0/0 or
 * Double.MIN_VALUE placeholders a location fix reports when it has no position.
 */
public class CoordinateValidator {

    public static boolean isValidCoordinate(double latitude, double longitude) {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) return false;
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) return false;
        return Math.abs(latitude) > 1e-6 || Math.abs(longitude) > 1e-6;
    }

    public static boolean isValidBaseLatLon(BaseLatLon point) {
        return point != null && isValidCoordinate(point.latitude, point.longitude);
    }
}
