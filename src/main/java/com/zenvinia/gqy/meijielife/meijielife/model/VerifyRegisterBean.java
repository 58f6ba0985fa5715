/*
 * Wraps one int register value behind a getter; it reads 0 if never set.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class VerifyRegisterBean {

    private int register;

    public int getRegister() {
        return register;
    }
}
