package com.zenvinia.gqy.meijielife.meijielife.model;

public class MerchartWalletBean {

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
