/*
 * Types an Answer whose payload is one DataBean: a merchant, one product, and lists of comments
 * and pictures. The merchant and product types are subclasses of GlassDetailBean and
 * WaterOrderBean nested types, so most of their fields come from those classes. Comments here are
 * their own type rather than DetailCommBean, and each holds a nested list of further entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DeliverWaterDetailBean extends Answer<DeliverWaterDetailBean.DataBean> {

    public static class DataBean {

        private DataBean.WaterCarriageBean waterCarriage;
        private DataBean.WaterCarriageInfoBean waterCarriageInfo;
        private List<DataBean.CommBean> comm;
        /**
         * comm and pic are declared here directly instead of being inherited from DetailPicBean.
         * Both return null, not an empty list, when never set.
         */
        private List<DataBean.PicBean> pic;

        public DataBean.WaterCarriageBean getWaterCarriage() {
            return waterCarriage;
        }

        public DataBean.WaterCarriageInfoBean getWaterCarriageInfo() {
            return waterCarriageInfo;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        /**
         * Not derived from DetailCommBean: it keeps createtime as a String rather than a long, and
         * it carries a conmmentadd list.
         */
        public static class CommBean {

            private String headurl;
            private String nickname;
            private String ahousingestate;
            private String createtime;
            private String content;
            private List<DataBean.CommBean.ConmmentaddBean> conmmentadd;

            public String getHeadurl() {
                return headurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAhousingestate() {
                return ahousingestate;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            /**
             * Returns null when the list was never set, so callers must check before iterating
             * over it.
             */
            public List<DataBean.CommBean.ConmmentaddBean> getConmmentadd() {
                return conmmentadd;
            }

            public static class ConmmentaddBean {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }

        public static class PicBean extends ShopPicBean.DataBean {
        }

        /**
         * Adds nothing, so it has exactly the fields of GlassBean, including those GlassBean takes
         * from ShopListItemBean.
         */
        public static class WaterCarriageBean extends GlassDetailBean.DataBean.GlassBean {
        }

        /**
         * Adds unit and id on top of whatever LifeWaterCarriageInfoBean already holds.
         */
        public static class WaterCarriageInfoBean extends WaterOrderBean.DataBean.LifeWaterCarriageInfoBean {

            private String unit;
            private int id;

            public String getUnit() {
                return unit;
            }

            public int getId() {
                return id;
            }
        }
    }
}
