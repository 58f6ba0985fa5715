/*
 * Types an Answer whose payload is a list of DataBean rows, each an int id with place and price.
 * price is kept as text, so it must be parsed before any arithmetic.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class CooperateBean extends Answer<List<CooperateBean.DataBean>> {

    public static class DataBean {

        private int id;
        private String place;
        private String price;

        public int getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }

        public String getPrice() {
            return price;
        }
    }
}
