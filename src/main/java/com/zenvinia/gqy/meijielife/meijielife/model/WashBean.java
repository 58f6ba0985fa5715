/*
 * Types a single-object Answer reply whose DataBean extends DetailPicBean and adds one HomeBean.
 * HomeBean extends GlassDetailBean.DataBean.GlassBean and appends name, freeHome, ahousingestate,
 * collectfees, brand_name and an int freeConsultation, each behind a getter only. home stays null
 * until it is filled, so callers check it before reading.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class WashBean extends Answer<WashBean.DataBean> {

    public static class DataBean extends DetailPicBean {

        private DataBean.HomeBean home;

        public DataBean.HomeBean getHome() {
            return home;
        }

        public static class HomeBean extends GlassDetailBean.DataBean.GlassBean {

            private String name;
            private String freeHome;
            private String ahousingestate;
            private String collectfees;
            private int freeConsultation;
            private String brand_name;

            public String getFreeHome() {
                return freeHome;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public String getCollectfees() {
                return collectfees;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
