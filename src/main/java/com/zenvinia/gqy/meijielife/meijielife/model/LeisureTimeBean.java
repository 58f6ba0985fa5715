package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class LeisureTimeBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String mtype;
        private int id;
        private int uid;
        private String sname;
        private String address;
        private String price;
        private String brief;
        private String rurl;

        public String getMtype() {
            return mtype;
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getSname() {
            return sname;
        }

        public String getAddress() {
            return address;
        }

        public String getPrice() {
            return price;
        }

        public String getBrief() {
            return brief;
        }

        public String getRurl() {
            return rurl;
        }
    }
}
