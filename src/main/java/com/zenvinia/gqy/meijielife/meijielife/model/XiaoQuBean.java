package com.zenvinia.gqy.meijielife.meijielife.model;

public class XiaoQuBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String add;
        private String latitude;
        private String longitude;

        public String getAdd() {
            return add;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
