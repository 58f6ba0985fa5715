/*
 * Carries one success flag, which is false until filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class FlowerRegisterBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
