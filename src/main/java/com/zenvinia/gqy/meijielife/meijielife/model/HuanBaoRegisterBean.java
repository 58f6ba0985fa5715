/*
 * Holds only a read-only success flag and does not extend the Answer wrapper.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class HuanBaoRegisterBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
