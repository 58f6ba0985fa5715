package com.zenvinia.gqy.meijielife.meijielife.model;

public class DescribeBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String connent;

        public String getConnent() {
            return connent;
        }
    }
}
