/*
 * Types an Answer whose payload is a list of DataBean items that implement Serializable, for use
 * wherever Java serialization is applied. Most fields are read-only. comcount, isTags and tags
 * have setters, however, and may change after an item is built.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;
import java.util.List;

public class ErshoujiaoyiListBean extends Answer<List<ErshoujiaoyiListBean.DataBean>> {

    /**
     * Writing an item with Java serialization throws NotSerializableException unless the pics list
     * and every PictureBean in it are serializable.
     */
    public static class DataBean implements Serializable {

        private long sid;
        private int comcount;
        private int isTags;
        private int tags;
        private List<PictureBean> pics;
        private String sname;
        private String oldnew;
        private String price;
        /**
         * exchangetime is a String while createtime is a long, so the two cannot be compared
         * without conversion.
         */
        private String exchangetime;
        private String ahousingestate;
        private String username;
        private long createtime;
        private String details;
        private String tel;

        public long getSid() {
            return sid;
        }

        public int getComcount() {
            return comcount;
        }

        /**
         * Only comcount, isTags and tags can change in place. An edit made to one object does not
         * reach a serialized copy taken earlier.
         */
        public void setComcount(int comcount) {
            this.comcount = comcount;
        }

        public int getIsTags() {
            return isTags;
        }

        public void setIsTags(int isTags) {
            this.isTags = isTags;
        }

        public int getTags() {
            return tags;
        }

        public void setTags(int tags) {
            this.tags = tags;
        }

        public List<PictureBean> getPics() {
            return pics;
        }

        public String getSname() {
            return sname;
        }

        public String getOldnew() {
            return oldnew;
        }

        public String getPrice() {
            return price;
        }

        public String getExchangetime() {
            return exchangetime;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getUsername() {
            return username;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getDetails() {
            return details;
        }

        public String getTel() {
            return tel;
        }
    }
}
