package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XingQuHuoDongListBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String address;
        private String aprice;
        private String summary;
        private String picurl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getAprice() {
            return aprice;
        }

        public String getSummary() {
            return summary;
        }

        public String getPicurl() {
            return picurl;
        }
    }

    public static class E {
    }
}
