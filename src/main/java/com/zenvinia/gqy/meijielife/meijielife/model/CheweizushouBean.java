/*
 * Answer with one DataBean that adds tabbar_id, price, cash_type, time and cash to SharePostBean's
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class CheweizushouBean extends Answer<CheweizushouBean.DataBean> {

    public static class DataBean extends SharePostBean {

        /**
         * tabbar_id and cash_type are ints here, while price, time and cash are strings that need
         * parsing for arithmetic or comparison.
         */
        private int tabbar_id;
        private String price;
        private int cash_type;
        private String time;
        private String cash;

        public int getTabbar_id() {
            return tabbar_id;
        }

        public String getPrice() {
            return price;
        }

        public int getCash_type() {
            return cash_type;
        }

        public String getTime() {
            return time;
        }

        public String getCash() {
            return cash;
        }
    }
}
