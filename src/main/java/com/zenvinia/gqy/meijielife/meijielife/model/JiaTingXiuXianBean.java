package com.zenvinia.gqy.meijielife.meijielife.model;

public class JiaTingXiuXianBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
