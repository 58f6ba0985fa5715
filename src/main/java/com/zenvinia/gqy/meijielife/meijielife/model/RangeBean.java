/*
 * Pair of two strings that is never changed after construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class RangeBean {

    private String detail;
    private String ququarters;

    public String getDetail() {
        return detail;
    }

    public String getQuquarters() {
        return ququarters;
    }

    /**
     * The parameters come in the order ququarters then detail, the opposite of the field order.
     * Both are Strings, so swapped arguments still compile and swap the values without any error.
     */
    public RangeBean(String ququarters, String detail) {
        this.ququarters = ququarters;
        this.detail = detail;
    }
}
