package com.elrinex.zainaer.bean;

import java.util.List;

/**
 * 会员套餐列表
 */
public class QueryEquityResult extends BaseResponseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一个套餐：id（下单时放进 PayDto）、名称、显示的金额、价格、说明
         */
        public static class ListBean {

            public int id;
            public String name;
            public String money;
            public double price;
            public String intro;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }

            public double getPrice() {
                return price;
            }

            public String getIntro() {
                return intro;
            }
        }
    }
}
