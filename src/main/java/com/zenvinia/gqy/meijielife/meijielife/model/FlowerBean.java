package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String fname;
        private String fprice;
        private String picurl;
        private int uid;
        private int wid;

        public String getFname() {
            return fname;
        }

        public String getFprice() {
            return fprice;
        }

        public String getPicurl() {
            return picurl;
        }

        public int getUid() {
            return uid;
        }

        public int getWid() {
            return wid;
        }
    }
}
