package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import java.util.List;

public class GiftBean {

    private boolean success;
    private List<DataBean> data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String name;
        private String url;
        private String img;
        private String money;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }
    }
}
