package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class FabuJiaohuanBean {

    private boolean success;
    private List<String> data;
    private int error_code;

    public boolean isSuccess() {
        return success;
    }

    public List<String> getData() {
        return data;
    }

    public int getError_code() {
        return error_code;
    }
}
