package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FlowerGoodsSelectBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fname;
        private String fprice;
        private String arrays;
        private String function;
        private List<String> picurls;

        public String getFname() {
            return fname;
        }

        public String getFprice() {
            return fprice;
        }

        public String getArrays() {
            return arrays;
        }

        public String getFunction() {
            return function;
        }

        public List<String> getPicurls() {
            return picurls;
        }
    }
}
