package com.zenvinia.gqy.meijielife.meijielife.model;

public class FabuJiaohuanBean {

    private boolean success;
    private String data;
    private int error_code;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }
}
