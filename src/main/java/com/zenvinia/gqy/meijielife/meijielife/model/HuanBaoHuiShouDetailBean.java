/*
 * Response wrapper for one detail record: DataBean inherits whatever DetailPicfileBean holds and
 * adds a single nested wast object. WastBean offers only getters, and nothing in these classes
 * assigns a field, so every value stays as it was when the object was filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class HuanBaoHuiShouDetailBean extends Answer<HuanBaoHuiShouDetailBean.DataBean> {

    public static class DataBean extends DetailPicfileBean {

        /**
         * Null until assigned, so callers check it before reading any WastBean getter.
         */
        private DataBean.WastBean wast;

        public DataBean.WastBean getWast() {
            return wast;
        }

        public static class WastBean {

            private String shopname;
            private String surname;
            private String sex;
            private String writeaddress;
            private String describe;
            /**
             * Kept as a double, unlike the String fields around it.
             */
            private double juli;
            private String tel;
            /**
             * An int, so an unset value reads as 0.
             */
            private int uid;

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getDescribe() {
                return describe;
            }

            public double getJuli() {
                return juli;
            }

            public String getTel() {
                return tel;
            }

            public int getUid() {
                return uid;
            }
        }
    }
}
