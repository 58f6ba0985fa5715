/*
 * Result holding a success flag and a msg string; it does not extend Answer, and nothing here
 * assigns either field, so a bare instance reads false and null.
 */
package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

public class AddBirthdayResultBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
