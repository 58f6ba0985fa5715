/*
 * Response wrapper whose payload is a list of read-only entries, each with two int times, two
 * string values and identifying fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShopCouponBean extends Answer<List<ShopCouponBean.DataBean>> {

    public static class DataBean {

        /**
         * starttime and endtime are ints here, not longs as in several other beans.
         */
        private int starttime;
        private int endtime;
        /**
         * Both value fields are Strings, so any comparison or arithmetic needs the caller to parse
         * them.
         */
        private String face_value;
        private String discount_value;
        /**
         * An int that stays 0 until assigned.
         */
        private int isalready;
        private int id;
        private String table_name;

        public int getStarttime() {
            return starttime;
        }

        public int getEndtime() {
            return endtime;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public int getIsalready() {
            return isalready;
        }

        public int getId() {
            return id;
        }

        public String getTable_name() {
            return table_name;
        }
    }
}
