package com.zenvinia.gqy.meijielife.meijielife.model;

public class IndustryListBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String work_tyle;
        private String v_name;

        public String getWork_tyle() {
            return work_tyle;
        }

        public String getV_name() {
            return v_name;
        }
    }
}
