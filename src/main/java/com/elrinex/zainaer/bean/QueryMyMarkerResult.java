/*
 * Same shape as the folder query, but its mark list holds CareMarkBean entries next to the
 * signposts.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class QueryMyMarkerResult extends BaseResponseBean {

    public MarkAndSignList data;

    public class MarkAndSignList {

        public List<CareMarkBean> markList;

        public List<RoadSignBean> signpostList;

    }

}
