package com.zenvinia.gqy.meijielife.meijielife.model;

public class DuanTuLineListBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
