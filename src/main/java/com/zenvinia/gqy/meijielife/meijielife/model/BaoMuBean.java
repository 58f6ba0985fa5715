/*
 * Answer with a list of DataBean entries that extend BaoJieBean.DataBean. Each entry keeps the
 * shop fields, coordinates, recommend and price, and adds person, time and company details.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoMuBean extends Answer<List<BaoMuBean.DataBean>> {

    public static class DataBean extends BaoJieBean.DataBean {

        private String mtype;
        private String birthday;
        private String jiguan;
        private String record;
        private DataBean.LifeCompanyBean lifeCompany;
        /**
         * company_id is public and also has a getter, so it can be changed directly from outside
         * while the other fields cannot.
         */
        public int company_id;
        private String name;
        private String starttime;
        private String endtime;
        /**
         * hasAttention and ishome are plain ints, so each reads 0 until set.
         */
        private int hasAttention;
        private int ishome;

        public String getMtype() {
            return mtype;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getJiguan() {
            return jiguan;
        }

        public String getRecord() {
            return record;
        }

        public DataBean.LifeCompanyBean getLifeCompany() {
            return lifeCompany;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getName() {
            return name;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public int getHasAttention() {
            return hasAttention;
        }

        public int getIshome() {
            return ishome;
        }

        /**
         * Nested company details held in public fields name and time, which the getters also
         * return.
         */
        public static class LifeCompanyBean {

            public String name;
            public String time;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
