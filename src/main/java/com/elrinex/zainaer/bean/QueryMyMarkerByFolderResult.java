/*
 * Carries a folder's marks, as CareMarkBeanRecord entries, alongside its signposts in one data
 * object.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class QueryMyMarkerByFolderResult extends BaseResponseBean {

    public MarkAndSignList data;

    public class MarkAndSignList {

        public List<CareMarkBeanRecord> markList;

        public List<RoadSignBean> signpostList;

    }

}
