/*
 * Two read-only strings with no setters or constructor arguments, so unset values stay null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

/**
 * One explanation entry (name and content) shown above a share list.
 */
public class ShareExplainBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
