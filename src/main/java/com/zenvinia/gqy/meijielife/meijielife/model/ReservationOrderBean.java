/*
 * Result holder with a success flag, an int data value and a message; data reads 0 when unset.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class ReservationOrderBean {

    private boolean success;
    private int data;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
