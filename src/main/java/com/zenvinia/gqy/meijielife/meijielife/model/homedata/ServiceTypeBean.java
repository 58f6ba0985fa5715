package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

import java.util.List;

public class ServiceTypeBean {

    public boolean success;
    public List<Parent> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Parent> getData() {
        return data;
    }
}
