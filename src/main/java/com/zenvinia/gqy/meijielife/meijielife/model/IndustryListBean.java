package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class IndustryListBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String work_tyle;
        private List<String> v_name;

        public String getWork_tyle() {
            return work_tyle;
        }

        public List<String> getV_name() {
            return v_name;
        }
    }
}
