/*
 * Types a single-object Answer reply whose DataBean extends SharePostBean. It adds a price and a
 * cash amount, each a string paired with an int type field, plus a ranges string and an int
 * tabbar_id.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class XianZhiZuYongBean extends Answer<XianZhiZuYongBean.DataBean> {

    public static class DataBean extends SharePostBean {

        private int price_type;
        private String price;
        private int cash_type;
        private String cash;
        private String ranges;
        /**
         * tabbar_id is an int, while TabbarBean.DataBean keeps its id as a String, so comparing
         * the two needs conversion.
         */
        private int tabbar_id;

        public int getPrice_type() {
            return price_type;
        }

        public String getPrice() {
            return price;
        }

        public int getCash_type() {
            return cash_type;
        }

        public String getCash() {
            return cash;
        }

        public String getRanges() {
            return ranges;
        }

        public int getTabbar_id() {
            return tabbar_id;
        }
    }
}
