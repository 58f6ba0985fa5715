package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ReasonBean {

    private boolean success;
    private List<E> data;

    public boolean isSuccess() {
        return success;
    }

    public List<E> getData() {
        return data;
    }

    public static class DataBean {

        private boolean ischeck;
        private String id;
        private String content;

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

    public static class E {
    }
}
