package com.zenvinia.gqy.meijielife.meijielife.model;

public class MineContentBean {

    private String title;
    private android.graphics.drawable.Drawable url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public android.graphics.drawable.Drawable getUrl() {
        return url;
    }

    public void setUrl(android.graphics.drawable.Drawable url) {
        this.url = url;
    }
}
