package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class StatusBean {

    private boolean success;
    private List<E> data;

    public boolean isSuccess() {
        return success;
    }

    public List<E> getData() {
        return data;
    }

    public static class DataBean {

        private long createtime;
        private String content;
        private boolean remark;

        public long getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }

        public boolean isRemark() {
            return remark;
        }

        public boolean getRemark() {
            return remark;
        }
    }

    public static class E {
    }
}
