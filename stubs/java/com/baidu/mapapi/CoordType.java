// Stand-in for the Baidu Map SDK's CoordType (not served by any registry): the coordinate type the map is told to use.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
