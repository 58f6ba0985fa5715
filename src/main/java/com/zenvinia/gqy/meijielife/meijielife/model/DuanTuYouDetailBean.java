/*
 * Types an Answer whose payload is one DataBean combining a ScenicBean record, a list of picture
 * URL holders, comments as DetailCommBean items, and a uid.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DuanTuYouDetailBean extends Answer<DuanTuYouDetailBean.DataBean> {

    public static class DataBean {

        private DataBean.ScenicBean scenic;
        private List<DataBean.CsurlistBean> csurlist;
        private List<DataBean.CommBean> comm;
        /**
         * uid is a String here, while the other models in this package hold uid as an int.
         */
        private String uid;

        public DataBean.ScenicBean getScenic() {
            return scenic;
        }

        public List<DataBean.CsurlistBean> getCsurlist() {
            return csurlist;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public String getUid() {
            return uid;
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class CsurlistBean {

            /**
             * Each list item wraps a single s_url string.
             */
            private String s_url;

            public String getS_url() {
                return s_url;
            }
        }

        /**
         * Holds a subset of DuanTuYouBean.DataBean's fields, with the same names and types. It has
         * no summary, endtime, id or cid.
         */
        public static class ScenicBean {

            private String s_price;
            private int trip_mode;
            private String det_introduction;
            private String matters_need;
            private String address;
            private String scenic_area;

            public String getS_price() {
                return s_price;
            }

            public int getTrip_mode() {
                return trip_mode;
            }

            public String getDet_introduction() {
                return det_introduction;
            }

            public String getMatters_need() {
                return matters_need;
            }

            public String getAddress() {
                return address;
            }

            public String getScenic_area() {
                return scenic_area;
            }
        }
    }
}
