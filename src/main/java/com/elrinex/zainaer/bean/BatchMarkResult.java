package com.elrinex.zainaer.bean;

import java.util.List;

/**
 * 批量保存标记的结果：data 为服务器保存后的标记（带服务器 id）。
 */
public class BatchMarkResult extends BaseResponseBean {

    public List<CareMarkBeanRecord> data;

    public List<CareMarkBeanRecord> getData() {
        return data;
    }
}
