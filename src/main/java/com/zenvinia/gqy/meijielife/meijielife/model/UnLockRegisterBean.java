/*
 * Holds one success flag read through isSuccess; if it is never set, it reports false, the boolean
 * default.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class UnLockRegisterBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
