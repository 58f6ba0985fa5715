package com.zenvinia.gqy.meijielife.meijielife.model;

public class PictureBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
