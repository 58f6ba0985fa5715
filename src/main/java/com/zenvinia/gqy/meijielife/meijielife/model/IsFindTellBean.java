/*
 * Holds only a read-only success flag and does not extend Answer.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class IsFindTellBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
