/*
 * Has no setters, so success stays false and msg and data stay null until the private fields are
 * filled from outside.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

/** The server's answer: success, msg and the data, of the type T each bean names. */
public class Answer<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
