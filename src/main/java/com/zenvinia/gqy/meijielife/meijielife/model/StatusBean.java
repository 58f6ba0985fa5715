package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class StatusBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private long createtime;
        private String content;
        private String remark;

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }
    }
}
