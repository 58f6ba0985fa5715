/*
 * Two String fields, both null until set. Nothing here forces a row to fill only one of them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One row of the common-questions list: either a question or one line of its answer.
 */
public class QuestionsInfo {
    private String question;
    private String content;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
