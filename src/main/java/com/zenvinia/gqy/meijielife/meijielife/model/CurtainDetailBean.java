/*
 * Types an Answer whose payload is one DataBean for a detail view: a merchant record, its pictures
 * and its comments. Comments reuse DetailCommBean and pictures reuse ShopPicBean.DataBean through
 * empty subclasses, so changes to those classes reach this payload.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CurtainDetailBean extends Answer<CurtainDetailBean.DataBean> {

    public static class DataBean {

        /**
         * Inside DataBean the name CurtainBean means the nested class below, which shadows the
         * model-level CurtainBean. Outside code must write CurtainDetailBean.DataBean.CurtainBean
         * to reach it.
         */
        private DataBean.CurtainBean curtain;
        private List<DataBean.PicBean> pic;
        private List<DataBean.CommBean> comm;

        public DataBean.CurtainBean getCurtain() {
            return curtain;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public static class CommBean extends DetailCommBean {
        }

        /**
         * Unlike CurtainBean.DataBean, this record does not extend ShopListItemBean and is not
         * Parcelable. juli is its only double field.
         */
        public static class CurtainBean {

            private String shopname;
            private String tel;
            private String address;
            private double juli;
            private String appraise;
            private int uid;
            private String mtype;
            private String sex;
            private String surname;

            public String getShopname() {
                return shopname;
            }

            public String getTel() {
                return tel;
            }

            public String getAddress() {
                return address;
            }

            public double getJuli() {
                return juli;
            }

            public String getAppraise() {
                return appraise;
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
        }

        public static class PicBean extends ShopPicBean.DataBean {
        }
    }
}
