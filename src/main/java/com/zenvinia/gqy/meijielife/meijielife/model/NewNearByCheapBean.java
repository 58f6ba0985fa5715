package com.zenvinia.gqy.meijielife.meijielife.model;

public class NewNearByCheapBean {

    private String picurl;
    private boolean link;
    private String name;
    private String content;

    public String getPicurl() {
        return picurl;
    }

    public boolean isLink() {
        return link;
    }

    public boolean getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
