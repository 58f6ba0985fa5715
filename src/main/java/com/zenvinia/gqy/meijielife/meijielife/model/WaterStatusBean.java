package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WaterStatusBean {

    private boolean success;
    private List<String> data;

    public boolean isSuccess() {
        return success;
    }

    public List<String> getData() {
        return data;
    }
}
