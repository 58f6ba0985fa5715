package com.zenvinia.gqy.meijielife.meijielife.model;

public class BottomPicBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
