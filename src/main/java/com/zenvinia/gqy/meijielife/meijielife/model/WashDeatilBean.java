/*
 * Types a single-object Answer reply built from five parts: one WashBean, a list of pictures, a
 * list of priced classify entries, a list of comments and a list of coupon strings. PicBean and
 * CommBean are empty subclasses of ShopPicBean.DataBean and DetailCommBean, so each list element
 * has exactly its parent's fields under a type nested here. WashBean repeats many ShopListItemBean
 * fields but is a separate class that is not Parcelable, so it can't be passed where a
 * ShopListItemBean is expected.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WashDeatilBean extends Answer<WashDeatilBean.DataBean> {

    public static class DataBean {

        private DataBean.WashBean wash;
        private List<DataBean.PicBean> pic;
        private List<DataBean.ClassifyBean> classify;
        private List<DataBean.CommBean> comm;
        /**
         * coupon holds plain strings rather than UserCouponBean entries, so no per-coupon id,
         * status or dates come with it.
         */
        private List<String> coupon;

        public DataBean.WashBean getWash() {
            return wash;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public List<DataBean.ClassifyBean> getClassify() {
            return classify;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public List<String> getCoupon() {
            return coupon;
        }

        /**
         * price and units_name are strings, so any total needs parsing first, and a malformed
         * price fails there, not here.
         */
        public static class ClassifyBean {

            private String classify_name;
            private String name;
            private String price;
            private String units_name;
            private String remark;

            public String getClassify_name() {
                return classify_name;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnits_name() {
                return units_name;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Empty subclass: a comment entry has exactly the fields of DetailCommBean.
         */
        public static class CommBean extends DetailCommBean {
        }

        /**
         * Empty subclass: each picture has the pictype int and fileurl string of
         * ShopPicBean.DataBean.
         */
        public static class PicBean extends ShopPicBean.DataBean {
        }

        /**
         * Holds the shop's own 21 read-only fields. uid, shopname, appraise, juli, tel, sex,
         * surname, headurl and address match ShopListItemBean in name and type, though the two
         * classes share no supertype.
         */
        public static class WashBean {

            private String name;
            private String shopname;
            /**
             * starttime and endtime are strings here, while other beans keep times as longs, so
             * these are shown or parsed as text.
             */
            private String starttime;
            private String endtime;
            private String writeaddress;
            private String appraise;
            private double juli;
            private String freeHome;
            private String collectfees;
            private String unfreeHome;
            private String doorservice;
            /**
             * freeConsultation and repair are ints, while freeHome, unfreeHome, doorservice and
             * collectfees are strings, so each kind needs its own test before display.
             */
            private int freeConsultation;
            private int repair;
            private String repairtime;
            private String tel;
            private int uid;
            private String mtype;
            private String sex;
            private String surname;
            private String headurl;
            private String address;

            public String getName() {
                return name;
            }

            public String getShopname() {
                return shopname;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public String getAppraise() {
                return appraise;
            }

            public double getJuli() {
                return juli;
            }

            public String getFreeHome() {
                return freeHome;
            }

            public String getCollectfees() {
                return collectfees;
            }

            public String getUnfreeHome() {
                return unfreeHome;
            }

            public String getDoorservice() {
                return doorservice;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public String getTel() {
                return tel;
            }

            public int getUid() {
                return uid;
            }

            public String getMtype() {
                return mtype;
            }

            public String getSex() {
                return sex;
            }

            public String getSurname() {
                return surname;
            }

            public String getHeadurl() {
                return headurl;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
