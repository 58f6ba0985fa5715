/*
 * Types a single-object Answer reply holding one full order. Besides most fields of the list model
 * WaterOrderBean, it adds name, remark, receivingtime and updatetime. Its LifeWaterCarriageBean
 * has mtype, an int uid and tel. Its LifeWaterCarriageInfoBean is an empty subclass of
 * WaterOrderBean's, so item name, prices and pictures have the same layout in both models.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WaterOrderDeteailBean extends Answer<WaterOrderDeteailBean.DataBean> {

    public static class DataBean {

        private DataBean.LifeWaterCarriageBean lifeWaterCarriage;
        private int status;
        private int commentStatus;
        /**
         * The three times are longs, so formatting them as dates is left to callers, and an unset
         * one reads 0.
         */
        private long createtime;
        private long receivingtime;
        private long updatetime;
        private String name;
        private String tel;
        private String plot;
        private String address;
        private String remark;
        /**
         * refundtime is an int here, while WaterOrderBean holds it as a String.
         */
        private int refundtime;
        private String refundRemark;
        private DataBean.LifeWaterCarriageInfoBean lifeWaterCarriageInfo;
        private String count;
        private String money;
        private String orderCode;

        public DataBean.LifeWaterCarriageBean getLifeWaterCarriage() {
            return lifeWaterCarriage;
        }

        public int getStatus() {
            return status;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public long getCreatetime() {
            return createtime;
        }

        public long getReceivingtime() {
            return receivingtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getPlot() {
            return plot;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public int getRefundtime() {
            return refundtime;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public DataBean.LifeWaterCarriageInfoBean getLifeWaterCarriageInfo() {
            return lifeWaterCarriageInfo;
        }

        public String getCount() {
            return count;
        }

        public String getMoney() {
            return money;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public static class LifeWaterCarriageBean {

            private String mtype;
            private int uid;
            private String tel;

            public String getMtype() {
                return mtype;
            }

            public int getUid() {
                return uid;
            }

            public String getTel() {
                return tel;
            }
        }

        /**
         * Empty subclass: pics, sales_price, price and name come unchanged from
         * WaterOrderBean.DataBean.LifeWaterCarriageInfoBean.
         */
        public static class LifeWaterCarriageInfoBean extends WaterOrderBean.DataBean.LifeWaterCarriageInfoBean {
        }
    }
}
