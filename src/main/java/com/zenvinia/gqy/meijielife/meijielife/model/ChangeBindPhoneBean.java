/*
 * Holds one upper-case SUCCESS flag, false until set.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class ChangeBindPhoneBean {

    private boolean SUCCESS;

    public boolean isSUCCESS() {
        return SUCCESS;
    }
}
