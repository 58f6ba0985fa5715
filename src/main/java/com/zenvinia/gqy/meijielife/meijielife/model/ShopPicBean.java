package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShopPicBean {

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

        private int pictype;
        private String fileurl;

        public int getPictype() {
            return pictype;
        }

        public String getFileurl() {
            return fileurl;
        }
    }
}
