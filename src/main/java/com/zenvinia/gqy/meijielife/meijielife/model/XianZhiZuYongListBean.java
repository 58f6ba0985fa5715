/*
 * Response model that binds Answer's type parameter to DataBean, a payload of two lists: RentBean
 * entries and ExplainBean entries. Every field is private and only read through a getter, and
 * nothing in this code assigns one, so a list that was never filled reads as null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XianZhiZuYongListBean extends Answer<XianZhiZuYongListBean.DataBean> {

    public static class DataBean {

        private List<RentBean> rent;
        private List<DataBean.ExplainBean> explain;

        public List<RentBean> getRent() {
            return rent;
        }

        public List<DataBean.ExplainBean> getExplain() {
            return explain;
        }

        /**
         * Adds no members, so an instance exposes only what ShareExplainBean defines.
         */
        public static class ExplainBean extends ShareExplainBean {
        }
    }

    public static class RentBean extends SharePostBean {

        /**
         * sid is a long while tabbar_id is a String. price_type and cash_type are ints, so each
         * reads 0 when never assigned.
         */
        private long sid;
        private int price_type;
        private String price;
        private String unit;
        private int cash_type;
        private String cash;
        private String tabbar_id;

        public long getSid() {
            return sid;
        }

        public int getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public int getCash_type() {
            return cash_type;
        }

        public String getCash() {
            return cash;
        }

        public String getTabbar_id() {
            return tabbar_id;
        }
    }
}
