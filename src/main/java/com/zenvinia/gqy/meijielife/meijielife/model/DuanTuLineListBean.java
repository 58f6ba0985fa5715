package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DuanTuLineListBean {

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
        private String scenic_area;

        public int getId() {
            return id;
        }

        public String getScenic_area() {
            return scenic_area;
        }
    }
}
