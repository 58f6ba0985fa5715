package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/**
 * Response wrapper whose payload is a list of entries, each with an id, a content string and an
 * ischeck flag.
 */
public class ReasonBean extends Answer<List<ReasonBean.DataBean>> {

    public static class DataBean {

        private boolean ischeck;
        private int id;
        private String content;

        public boolean isIscheck() {
            return ischeck;
        }

        /**
         * The only setter, so ischeck is the one field callers can change after the list arrives.
         */
        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
