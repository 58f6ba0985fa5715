/*
 * Nests a Serializable DataBean of name and id strings inside an empty outer class. Being
 * Serializable, the entries can go into a Bundle or Intent extra.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;

public class TabbarBean {

    public static class DataBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
