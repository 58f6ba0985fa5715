/*
 * Types an Answer whose payload is one DataBean extending DetailPicBean, so it carries pic and
 * comm. To these it adds a tenants record and a flower record.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerDetailBean extends Answer<FlowerDetailBean.DataBean> {

    public static class DataBean extends DetailPicBean {

        private DataBean.TenantsBean tenants;
        private DataBean.FlowerBean flower;

        public DataBean.TenantsBean getTenants() {
            return tenants;
        }

        public DataBean.FlowerBean getFlower() {
            return flower;
        }

        /**
         * Inside DataBean this nested FlowerBean shadows the model-level FlowerBean. It holds
         * arrays as one string and picurls as a list, and it is not Parcelable.
         */
        public static class FlowerBean {

            private String fname;
            private String fprice;
            private String arrays;
            private List<String> picurls;
            private int uid;

            public String getFname() {
                return fname;
            }

            public String getFprice() {
                return fprice;
            }

            public String getArrays() {
                return arrays;
            }

            public List<String> getPicurls() {
                return picurls;
            }

            public int getUid() {
                return uid;
            }
        }

        /**
         * Adds fullsend, mtype and writeaddress to ShopListItemBean. Unlike CurtainBean.DataBean,
         * it has no Parcel code of its own.
         */
        public static class TenantsBean extends ShopListItemBean {

            private String fullsend;
            private String mtype;
            private String writeaddress;

            public String getFullsend() {
                return fullsend;
            }

            public String getMtype() {
                return mtype;
            }

            public String getWriteaddress() {
                return writeaddress;
            }
        }
    }
}
