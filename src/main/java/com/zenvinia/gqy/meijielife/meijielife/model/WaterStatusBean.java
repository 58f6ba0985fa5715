/*
 * Types an Answer reply as a list whose entries each hold one int order_status, read through a
 * getter.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class WaterStatusBean extends Answer<List<WaterStatusBean.DataBean>> {

    public static class DataBean {

        private int order_status;

        public int getOrder_status() {
            return order_status;
        }
    }
}
