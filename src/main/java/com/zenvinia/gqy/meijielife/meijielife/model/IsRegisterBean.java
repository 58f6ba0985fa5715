/*
 * Answer with a String payload, plus an extra int error_code beside it.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class IsRegisterBean extends Answer<String> {

    private int error_code;

    public int getError_code() {
        return error_code;
    }
}
