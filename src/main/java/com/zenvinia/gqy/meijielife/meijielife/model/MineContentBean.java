/*
 * Mutable pair of a title string and a Drawable kept in the field named url; both setters store
 * what they receive without checks.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import android.graphics.drawable.Drawable;

public class MineContentBean {

    private String title;
    private Drawable url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getUrl() {
        return url;
    }

    public void setUrl(Drawable url) {
        this.url = url;
    }
}
