/*
 * Pairs a success flag with a msg string, both read-only. If they are never set, success is false
 * and msg is null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class UpadateBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
