package com.zenvinia.gqy.meijielife.meijielife.model;

public class FabuJiaohuanBean {

    private boolean success;
    private String data;
    private String error_code;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }
}
