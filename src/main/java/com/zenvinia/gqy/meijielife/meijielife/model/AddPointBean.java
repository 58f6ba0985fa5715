/*
 * Answer whose data is a list of DataBean entries, each an id with a place text, read through
 * getters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class AddPointBean extends Answer<List<AddPointBean.DataBean>> {

    public static class DataBean {

        private int id;
        private String place;

        public int getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }
    }
}
