package com.elrinex.zainaer.bean;

/**
 * 分页信息：当前页和总页数
 */
public class Pager {

    public int currentPage;
    public int totalPage;

}
