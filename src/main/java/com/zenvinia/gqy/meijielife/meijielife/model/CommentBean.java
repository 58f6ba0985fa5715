/*
 * Carries one success flag and nothing else; nothing in the class assigns it, so isSuccess returns
 * false until it is filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class CommentBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
