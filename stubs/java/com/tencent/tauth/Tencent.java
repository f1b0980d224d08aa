// Stand-in for the Tencent (QQ) open SDK's Tencent (not served by any registry): records whether the user granted
// the SDK its permissions.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) { permissionGranted = granted; }
}
