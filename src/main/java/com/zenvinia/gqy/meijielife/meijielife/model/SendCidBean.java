/*
 * Holds only a read-only success flag, without the Answer wrapper.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class SendCidBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
