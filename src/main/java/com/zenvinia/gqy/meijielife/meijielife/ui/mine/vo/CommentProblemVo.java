/*
 * Immutable title and answer pair for one entry of the common-problem list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

/**
 * One question of the common-problem list with its answer.
 */
public class CommentProblemVo {
    private String title;
    private String content;

    public CommentProblemVo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
