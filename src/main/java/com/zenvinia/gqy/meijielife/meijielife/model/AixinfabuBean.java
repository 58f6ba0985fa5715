package com.zenvinia.gqy.meijielife.meijielife.model;

public class AixinfabuBean {

    private boolean success;
    private DataBean data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean extends SharePostBean {

        private String ranges;
        private int tabbar_id;

        public String getRanges() {
            return ranges;
        }

        public int getTabbar_id() {
            return tabbar_id;
        }
    }
}
