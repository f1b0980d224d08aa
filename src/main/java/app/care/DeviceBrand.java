/*
 * Reports the device maker by lowercasing the Build brand and manufacturer strings and testing
 * them for substrings.
 */
package app.care;

import android.os.Build;

public class DeviceBrand {
    public static String getBrand() {
        return Build.BRAND.toLowerCase();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER.toLowerCase();
    }

    /**
     * Either field may match. The test uses contains rather than equals, so a brand string with
     * the name anywhere inside it also counts.
     */
    public static boolean isHuawei() {
        return getBrand().contains("huawei") || getManufacturer().contains("huawei");
    }

    public static boolean isXiaomi() {
        return getBrand().contains("xiaomi") || getManufacturer().contains("xiaomi");
    }

    public static boolean isVivo() {
        return getBrand().contains("vivo") || getManufacturer().contains("vivo");
    }

    public static boolean isOppo() {
        return getBrand().contains("oppo") || getManufacturer().contains("oppo");
    }
}
