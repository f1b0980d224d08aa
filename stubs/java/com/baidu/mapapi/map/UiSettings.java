// Stand-in for the Baidu Map SDK's UiSettings (not served by any registry): the gesture switches; the stand-in map
// neither rotates nor tilts, so both stay as set and have no effect.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean rotate = true, overlook = true;

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlook = enabled; }
}
