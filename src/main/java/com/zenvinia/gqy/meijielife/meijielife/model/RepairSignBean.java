/*
 * Success flag and message kept in public fields and also readable through getters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class RepairSignBean {

    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
