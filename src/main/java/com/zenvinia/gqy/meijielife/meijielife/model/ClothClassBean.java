package com.zenvinia.gqy.meijielife.meijielife.model;

public class ClothClassBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
