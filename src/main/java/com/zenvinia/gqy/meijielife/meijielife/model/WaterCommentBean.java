/*
 * Types a single-object Answer reply holding one comment. It has an id, a long createtime,
 * content, a float stars rating and a list of ConmmentaddBean follow-ups, each with its own
 * createtime and content. getConmmentadd returns the stored list itself, which is null if never
 * set, so callers check before iterating.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WaterCommentBean extends Answer<WaterCommentBean.DataBean> {

    public static class DataBean {

        private long createtime;
        private int id;
        private String content;
        private float stars;
        private List<DataBean.ConmmentaddBean> conmmentadd;

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public float getStars() {
            return stars;
        }

        public List<DataBean.ConmmentaddBean> getConmmentadd() {
            return conmmentadd;
        }

        public static class ConmmentaddBean {

            private long createtime;
            private String content;

            public long getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
