/*
 * Types an Answer whose payload is a list of coupon DataBean entries, each read only through
 * getters, with no setters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CounponBean extends Answer<List<CounponBean.DataBean>> {

    public static class DataBean {

        /**
         * The three times are longs whose unit this class does not fix, so compare them only with
         * values of the same unit.
         */
        private long starttime;
        private long endtime;
        private long createtime;
        /**
         * The value and count fields are strings, not numbers, so comparing already_count against
         * total_count needs parsing first. Integer.parseInt throws NumberFormatException on null
         * or non-numeric text.
         */
        private String discount_value;
        private String face_value;
        private String total_count;
        private String already_count;
        private String used_count;
        private int id;

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getAlready_count() {
            return already_count;
        }

        public String getUsed_count() {
            return used_count;
        }

        public int getId() {
            return id;
        }
    }
}
