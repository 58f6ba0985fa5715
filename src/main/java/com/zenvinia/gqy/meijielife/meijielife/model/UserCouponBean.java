/*
 * Types an Answer reply as a list of coupons. Each coupon has face and discount values as strings,
 * start and end times as longs, and the shop's sid and shopname. status, isXiangTong and check are
 * the only fields with setters, so a loaded list can be updated in place, such as ticking one
 * coupon, without reloading. Every other field stays as delivered.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class UserCouponBean extends Answer<List<UserCouponBean.DataBean>> {

    public static class DataBean {

        private String discount_value;
        private int status;
        private int sid;
        private String isXiangTong;
        /**
         * check defaults to false, so no coupon in a new list is ticked.
         */
        private boolean check;
        private String face_value;
        private long starttime;
        private long endtime;
        private String shopname;
        private int id;

        public String getDiscount_value() {
            return discount_value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSid() {
            return sid;
        }

        public String getIsXiangTong() {
            return isXiangTong;
        }

        public void setIsXiangTong(String isXiangTong) {
            this.isXiangTong = isXiangTong;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getFace_value() {
            return face_value;
        }

        public long getStarttime() {
            return starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public String getShopname() {
            return shopname;
        }

        public int getId() {
            return id;
        }
    }
}
