/*
 * Types an Answer whose payload is one DataBean holding the full record for a single scenic_area
 * entry, read only through getters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class DuanTuYouBean extends Answer<DuanTuYouBean.DataBean> {

    public static class DataBean {

        private String scenic_area;
        /**
         * s_price and endtime are strings, so any price or time arithmetic on them needs parsing
         * first.
         */
        private String s_price;
        private String address;
        private String summary;
        private String det_introduction;
        private String matters_need;
        private String endtime;
        /**
         * trip_mode, id and cid are ints and read 0 when never set, which cannot be told apart
         * from a real 0.
         */
        private int trip_mode;
        private int id;
        private int cid;

        public String getScenic_area() {
            return scenic_area;
        }

        public String getS_price() {
            return s_price;
        }

        public String getAddress() {
            return address;
        }

        public String getSummary() {
            return summary;
        }

        public String getDet_introduction() {
            return det_introduction;
        }

        public String getMatters_need() {
            return matters_need;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getTrip_mode() {
            return trip_mode;
        }

        public int getId() {
            return id;
        }

        public int getCid() {
            return cid;
        }
    }
}
