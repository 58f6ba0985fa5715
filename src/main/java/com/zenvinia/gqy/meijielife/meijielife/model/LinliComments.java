/*
 * Response wrapper whose payload is a list of read-only DataBean entries. Each entry holds one set
 * of fields (uname, uid, content, headurl, ahousingestate) and a matching re-prefixed set of the
 * same types. The re-prefixed fields read null or 0 when unset.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class LinliComments extends Answer<List<LinliComments.DataBean>> {

    public static class DataBean {

        /**
         * Stored as a long; this class does not fix its unit.
         */
        private long createtime;
        private String uname;
        private String ahousingestate;
        private String reuname;
        private String reahousingestate;
        private int uid;
        private int reuid;
        private String content;
        private String recontent;
        private String headurl;
        private String reheadurl;
        /**
         * An int, so an unset value reads as 0.
         */
        private int sid;

        public long getCreatetime() {
            return createtime;
        }

        public String getUname() {
            return uname;
        }

        public String getAhousingestate() {
            return ahousingestate;
        }

        public String getReuname() {
            return reuname;
        }

        public String getReahousingestate() {
            return reahousingestate;
        }

        public int getUid() {
            return uid;
        }

        public int getReuid() {
            return reuid;
        }

        public String getContent() {
            return content;
        }

        public String getRecontent() {
            return recontent;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getReheadurl() {
            return reheadurl;
        }

        public int getSid() {
            return sid;
        }
    }
}
