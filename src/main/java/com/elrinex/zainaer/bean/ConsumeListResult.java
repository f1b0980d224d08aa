/*
 * Response envelope whose data holds a float total and a list of ConsumeBean items.
 */
package com.elrinex.zainaer.bean;

import java.util.List;

public class ConsumeListResult extends BaseResponseBean {

    public ConsumeData data;

    public class ConsumeData {
        public float total;
        public List<ConsumeBean> list;
    }

}
