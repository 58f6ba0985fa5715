/*
 * Response wrapper for one detail record: DataBean inherits DetailPicfileBean's content and adds
 * one nested racreat object. RacreatBean has only getters, with price kept as a String and fsport
 * as an int.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class LeisureTimeDetailBean extends Answer<LeisureTimeDetailBean.DataBean> {

    public static class DataBean extends DetailPicfileBean {

        /**
         * Null until assigned, so getRacreat can return null.
         */
        private DataBean.RacreatBean racreat;

        public DataBean.RacreatBean getRacreat() {
            return racreat;
        }

        public static class RacreatBean {

            /**
             * Starts at 0 when never assigned.
             */
            private int fsport;
            private String price;
            private String detailed;
            private String announcements;
            /**
             * address and supply_address are two separate strings; neither falls back to the
             * other.
             */
            private String address;
            private String supply_address;
            private String sname;

            public int getFsport() {
                return fsport;
            }

            public String getPrice() {
                return price;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getAnnouncements() {
                return announcements;
            }

            public String getAddress() {
                return address;
            }

            public String getSupply_address() {
                return supply_address;
            }

            public String getSname() {
                return sname;
            }
        }
    }
}
