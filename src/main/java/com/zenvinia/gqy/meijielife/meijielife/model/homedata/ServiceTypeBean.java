package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

public class ServiceTypeBean {

    public boolean success;
    public String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
