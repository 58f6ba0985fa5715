package com.zenvinia.gqy.meijielife.meijielife.model;

public class FlowerGoodsSelectBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String fname;
        private String fprice;
        private String arrays;
        private String function;
        private String picurls;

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

        public String getPicurls() {
            return picurls;
        }
    }
}
