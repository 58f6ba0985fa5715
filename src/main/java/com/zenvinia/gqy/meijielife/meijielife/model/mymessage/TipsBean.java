package com.zenvinia.gqy.meijielife.meijielife.model.mymessage;

public class TipsBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public static class DataBean {
    }
}
