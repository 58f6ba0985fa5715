package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class BaoJieTimeBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String wordinates;
        private String week;

        public String getWordinates() {
            return wordinates;
        }

        public String getWeek() {
            return week;
        }
    }
}
