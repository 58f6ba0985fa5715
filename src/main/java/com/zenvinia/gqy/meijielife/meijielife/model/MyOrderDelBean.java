/*
 * Result holder outside Answer with a success flag, a message and an int data value that reads 0
 * when unset.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class MyOrderDelBean {

    private boolean success;
    private String msg;
    private int data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
