/*
 * Element of NearByCheapBean's benefit list, holding four read-only strings. Nothing in the class
 * assigns them, so unset ones stay null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class NewNearByCheapBean {

    private String picurl;
    private String link;
    private String name;
    private String content;

    public String getPicurl() {
        return picurl;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
