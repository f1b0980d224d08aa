package app.care;

import com.baidu.mapapi.model.LatLng;

/**
 * Baidu BD-09 to GCJ-02 conversion (the inverse of the published BD-09 offset).
 */
public class CoordTransform {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static LatLng bd09ToGcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }
}
