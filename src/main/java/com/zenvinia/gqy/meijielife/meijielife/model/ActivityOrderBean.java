/*
 * Read-only holder of url, orderCode and pay_type, exposed through getters only; nothing in the
 * class sets them.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class ActivityOrderBean {

    private String url;
    private String orderCode;
    private int pay_type;

    public String getUrl() {
        return url;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getPay_type() {
        return pay_type;
    }
}
