package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DescribeBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String connent;

        public String getConnent() {
            return connent;
        }
    }
}
