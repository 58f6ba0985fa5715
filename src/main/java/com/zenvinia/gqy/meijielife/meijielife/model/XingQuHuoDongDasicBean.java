/*
 * Response model whose DataBean holds contact and location details: firm_name, contacts, tel,
 * address, a latitude and longitude pair and business_url. All of them are strings read through
 * getters, and nothing in this code assigns them.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class XingQuHuoDongDasicBean extends Answer<XingQuHuoDongDasicBean.DataBean> {

    public static class DataBean {

        private String firm_name;
        private String contacts;
        private String tel;
        private String address;
        /**
         * The coordinates are strings, as in XiaoQuBean, so a missing value is null rather than 0
         * and callers must parse it before any arithmetic.
         */
        private String latitude;
        private String longitude;
        private String business_url;

        public String getFirm_name() {
            return firm_name;
        }

        public String getContacts() {
            return contacts;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getBusiness_url() {
            return business_url;
        }
    }
}
