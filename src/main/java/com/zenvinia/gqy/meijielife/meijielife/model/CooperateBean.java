package com.zenvinia.gqy.meijielife.meijielife.model;

public class CooperateBean {

    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private boolean place;
        private boolean price;

        public int getId() {
            return id;
        }

        public boolean isPlace() {
            return place;
        }

        public boolean getPlace() {
            return place;
        }

        public boolean isPrice() {
            return price;
        }

        public boolean getPrice() {
            return price;
        }
    }
}
