package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MyMessageBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String headurl;
        private String mname;
        private String sex;
        private String alertMsg;
        private long createtime;

        public String getHeadurl() {
            return headurl;
        }

        public String getMname() {
            return mname;
        }

        public String getSex() {
            return sex;
        }

        public String getAlertMsg() {
            return alertMsg;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
