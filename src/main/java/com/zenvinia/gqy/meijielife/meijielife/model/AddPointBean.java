package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AddPointBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String place;

        public int getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }
    }
}
