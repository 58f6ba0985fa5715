/*
 * Types an Answer whose payload is one DataBean: a single merchant (tel and shopname) and a list
 * of its products. The product items are not nested under the merchant, so the merchant data
 * appears once, beside the list.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DeliverWaterListBean extends Answer<DeliverWaterListBean.DataBean> {

    public static class DataBean {

        private DataBean.WaterCarriageBean waterCarriage;
        private List<DataBean.WaterCarriageInfoBean> waterCarriageInfo;

        public DataBean.WaterCarriageBean getWaterCarriage() {
            return waterCarriage;
        }

        /**
         * Returns null, not an empty list, when waterCarriageInfo was never set.
         */
        public List<DataBean.WaterCarriageInfoBean> getWaterCarriageInfo() {
            return waterCarriageInfo;
        }

        public static class WaterCarriageBean {

            private String tel;
            private String shopname;

            public String getTel() {
                return tel;
            }

            public String getShopname() {
                return shopname;
            }
        }

        public static class WaterCarriageInfoBean {

            private int id;
            private int uid;
            private String url;
            private String name;
            /**
             * sales_price and price are both strings, so they must be parsed before they can be
             * compared or added.
             */
            private String sales_price;
            private String price;
            private String unit;
            /**
             * shopName differs in case from WaterCarriageBean.shopname and is a separate value. It
             * is the only product field with a setter, so it can be filled or changed after the
             * item is built.
             */
            private String shopName;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getSales_price() {
                return sales_price;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
