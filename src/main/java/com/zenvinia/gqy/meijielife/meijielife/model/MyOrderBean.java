package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class MyOrderBean {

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

        private String mname;
        private String msex;
        private long createtime;
        private String content;
        private String headurl;
        private String oid;
        private String mtype;
        private String mid;

        public String getMname() {
            return mname;
        }

        public String getMsex() {
            return msex;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getOid() {
            return oid;
        }

        public String getMtype() {
            return mtype;
        }

        public String getMid() {
            return mid;
        }
    }
}
