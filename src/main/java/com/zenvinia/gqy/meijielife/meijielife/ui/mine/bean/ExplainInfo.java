/*
 * Single-field holder; content is null until setContent is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One line of an explanation list (the "content" of each item the server returns).
 */
public class ExplainInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
