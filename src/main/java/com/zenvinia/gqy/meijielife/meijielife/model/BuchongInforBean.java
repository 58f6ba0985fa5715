/*
 * Answer with one DataBean holding order details plus a list of PicsBean entries, each a single
 * url.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BuchongInforBean extends Answer<BuchongInforBean.DataBean> {

    public static class DataBean {

        private String remark;
        /**
         * status and isspread are ints that read 0 until set. money is a string, so amounts need
         * parsing before any arithmetic.
         */
        private int status;
        private int isspread;
        private String money;
        /**
         * pics stays null until set rather than empty, so loops over getPics() need a null check.
         */
        private List<DataBean.PicsBean> pics;
        private String orderCode;
        private int id;
        private String wash_order_code;

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getIsspread() {
            return isspread;
        }

        public String getMoney() {
            return money;
        }

        public List<DataBean.PicsBean> getPics() {
            return pics;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getId() {
            return id;
        }

        public String getWash_order_code() {
            return wash_order_code;
        }

        public static class PicsBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
