/*
 * Response model for a single record, whose DataBean holds descriptive strings, start and end
 * times kept as strings, two int identifiers and a list of PicFile entries that each hold one
 * m_url. The outer class also carries its own error_code next to what Answer declares. Every field
 * is private and read-only through getters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XingQuHuoDongBean extends Answer<XingQuHuoDongBean.DataBean> {

    /**
     * error_code is an int, so it reads 0 when never assigned and an unset code cannot be told
     * apart from a code of 0.
     */
    private int error_code;

    public int getError_code() {
        return error_code;
    }

    public static class DataBean {

        private String name;
        private String aprice;
        private String address;
        private String summary;
        private String det_introduction;
        private String matters_need;
        private String cop;
        /**
         * Both times are plain strings, and nothing here checks their format or that starttime
         * comes before endtime.
         */
        private String starttime;
        private String endtime;
        private int aid;
        private int id;
        /**
         * Stays null, not empty, when never filled, so callers must check it before iterating.
         */
        private List<DataBean.PicFile> files;
        private String review;
        private String theme;

        public String getName() {
            return name;
        }

        public String getAprice() {
            return aprice;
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

        public String getCop() {
            return cop;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getAid() {
            return aid;
        }

        public int getId() {
            return id;
        }

        public List<DataBean.PicFile> getFiles() {
            return files;
        }

        public String getReview() {
            return review;
        }

        public String getTheme() {
            return theme;
        }

        public static class PicFile {

            private String m_url;

            public String getM_url() {
                return m_url;
            }
        }
    }
}
