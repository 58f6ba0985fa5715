/*
 * Answer with one DataBean that extends DetailPicBean and wraps all person details in a nested
 * LifeBean, reached through getLife().
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class BaoMuDetailBean extends Answer<BaoMuDetailBean.DataBean> {

    public static class DataBean extends DetailPicBean {

        /**
         * life is null until set, so callers must check it before reading any LifeBean field.
         */
        private DataBean.LifeBean life;

        public DataBean.LifeBean getLife() {
            return life;
        }

        /**
         * Read-only set of strings plus two numbers. starttime and endtime are plain strings, not
         * parsed times, so comparing them needs parsing first.
         */
        public static class LifeBean {

            private String starttime;
            private String endtime;
            /**
             * tel is a string, so leading zeros and symbols such as + are kept.
             */
            private String tel;
            private String shopname;
            private String surname;
            private String sex;
            private String price;
            private String appraise;
            /**
             * juli is the only double field, and it reads 0.0 when unset, the same as a real zero.
             */
            private double juli;
            private String writeaddress;
            private String techang;
            private String kouwei;
            private String birthday;
            private String jiguan;
            private String record;
            private String constellation;
            /**
             * ishome is an int, as in BaoMuBean.DataBean, so 0 stands both for an unset value and
             * for an explicit 0.
             */
            private int ishome;

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getTel() {
                return tel;
            }

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getPrice() {
                return price;
            }

            public String getAppraise() {
                return appraise;
            }

            public double getJuli() {
                return juli;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getTechang() {
                return techang;
            }

            public String getKouwei() {
                return kouwei;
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

            public String getConstellation() {
                return constellation;
            }

            public int getIshome() {
                return ishome;
            }
        }
    }
}
