/*
 * Signpost entry that adds a name, a type, member, trip and adding-user ids, a creation time and a
 * head image to BaseMarker.
 */
package com.elrinex.zainaer.bean;

public class RoadSignBean extends BaseMarker {

    public String name;

    public int type;

    public int memberId;

    public int tripId;

    public String createTime;

    public String headImg;

    public int addUserId;

}
