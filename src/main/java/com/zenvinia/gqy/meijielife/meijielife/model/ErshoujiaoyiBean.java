/*
 * Carries a success flag and a msg string; success is false and msg is null until they are filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class ErshoujiaoyiBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
