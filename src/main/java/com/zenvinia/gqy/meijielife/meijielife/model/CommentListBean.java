/*
 * Types an Answer whose payload is a list of Comment items, each a read-only record. The fields
 * with a re prefix (reuid, recontent, reheadurl, reuname, reahousingestate) sit beside their
 * unprefixed twins in the same item, so one Comment carries both sets side by side.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CommentListBean extends Answer<List<CommentListBean.Comment>> {

    public static class Comment {

        private int reuid;
        /**
         * sid and createtime are longs while reuid and uid are ints. Nothing in Comment assigns a
         * field, so each getter returns 0 or null until the field is filled by other means.
         */
        private long sid;
        private int uid;
        private String content;
        private String recontent;
        private String uname;
        private long createtime;
        private String headurl;
        private String ahousingestate;
        private String reheadurl;
        private String reuname;
        private String reahousingestate;

        public int getReuid() {
            return reuid;
        }

        public long getSid() {
            return sid;
        }

        public int getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getRecontent() {
            return recontent;
        }

        public String getUname() {
            return uname;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getReheadurl() {
            return reheadurl;
        }

        public String getReuname() {
            return reuname;
        }

        public String getReahousingestate() {
            return reahousingestate;
        }
    }
}
