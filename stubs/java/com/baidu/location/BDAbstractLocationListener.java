// Stand-in for the Baidu Location SDK's BDAbstractLocationListener (not served by any registry): receives the fixes a started LocationClient hands out.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
