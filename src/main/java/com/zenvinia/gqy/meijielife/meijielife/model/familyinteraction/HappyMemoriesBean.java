package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class HappyMemoriesBean {

    private boolean success;
    private String data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String id;
        private long createtime;

        public String getId() {
            return id;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
