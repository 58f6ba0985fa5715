/*
 * Types an Answer reply as a list of DataBean entries, one per order, carrying user, merchant and
 * content fields. Every field has only a getter, so callers see values exactly as they were filled
 * in.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShopOrderBean extends Answer<List<ShopOrderBean.DataBean>> {

    public static class DataBean {

        private String uphoto;
        private int mid;
        /**
         * msex is an int here, while ShopListItemBean keeps sex as a String, so code shared
         * between the two has to convert.
         */
        private int msex;
        private int oid;
        private String headurl;
        private String uname;
        /**
         * createtime is a long, so turning it into a readable date is left to the caller.
         */
        private long createtime;
        private String ahousingestate;
        private String content;
        private String mtype;

        public String getUphoto() {
            return uphoto;
        }

        public int getMid() {
            return mid;
        }

        public int getMsex() {
            return msex;
        }

        public int getOid() {
            return oid;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getUname() {
            return uname;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getContent() {
            return content;
        }

        public String getMtype() {
            return mtype;
        }
    }
}
