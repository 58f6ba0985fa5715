package com.zenvinia.gqy.meijielife.meijielife.model;

public class AddPointBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private boolean place;

        public int getId() {
            return id;
        }

        public boolean isPlace() {
            return place;
        }

        public boolean getPlace() {
            return place;
        }
    }
}
