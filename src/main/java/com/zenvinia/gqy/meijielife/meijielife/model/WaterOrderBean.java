/*
 * Types an Answer reply as a list of orders. Each DataBean holds its own order fields, such as
 * orderCode, status, commentStatus, money and count. It also holds two nested parts:
 * LifeWaterCarriageBean with mtype, uid and shopname, and LifeWaterCarriageInfoBean with name, two
 * prices and a list of pictures. WaterOrderDeteailBean subclasses LifeWaterCarriageInfoBean, so
 * any change to its fields reaches that model too.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WaterOrderBean extends Answer<List<WaterOrderBean.DataBean>> {

    public static class DataBean {

        private String orderCode;
        private int commentStatus;
        private DataBean.LifeWaterCarriageBean lifeWaterCarriage;
        private DataBean.LifeWaterCarriageInfoBean lifeWaterCarriageInfo;
        /**
         * count and money are strings, so arithmetic or comparison needs parsing first, and an
         * empty or malformed value fails at that point.
         */
        private String count;
        /**
         * refundtime is a String here but an int in WaterOrderDeteailBean, so moving it between
         * the two needs conversion.
         */
        private String refundtime;
        private String refundRemark;
        private String mphoto;
        private String money;
        private int status;
        private String tel;
        private String plot;
        private String address;
        private long createtime;

        public String getOrderCode() {
            return orderCode;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public DataBean.LifeWaterCarriageBean getLifeWaterCarriage() {
            return lifeWaterCarriage;
        }

        public DataBean.LifeWaterCarriageInfoBean getLifeWaterCarriageInfo() {
            return lifeWaterCarriageInfo;
        }

        public String getCount() {
            return count;
        }

        public String getRefundtime() {
            return refundtime;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public String getMphoto() {
            return mphoto;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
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

        public long getCreatetime() {
            return createtime;
        }

        public static class LifeWaterCarriageBean {

            private String mtype;
            /**
             * uid is a String here but an int in WaterOrderDeteailBean's LifeWaterCarriageBean and
             * in ShopListItemBean, so matching ids across them needs conversion.
             */
            private String uid;
            private String shopname;

            public String getMtype() {
                return mtype;
            }

            public String getUid() {
                return uid;
            }

            public String getShopname() {
                return shopname;
            }
        }

        public static class LifeWaterCarriageInfoBean {

            private List<PicsBean> pics;
            /**
             * sales_price and price are separate strings, and nothing in this class relates one to
             * the other.
             */
            private String sales_price;
            private String price;
            private String name;

            public List<PicsBean> getPics() {
                return pics;
            }

            public String getSales_price() {
                return sales_price;
            }

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public static class PicsBean {

                /**
                 * pictype is a String here, whereas ShopPicBean.DataBean stores it as an int, so
                 * picture-type checks are written differently for each.
                 */
                private String pictype;
                private String url;

                public String getPictype() {
                    return pictype;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
