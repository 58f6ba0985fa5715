/*
 * Answer with a list of DataBean entries, each an id and a name, both read-only.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ClothClassBean extends Answer<List<ClothClassBean.DataBean>> {

    public static class DataBean {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
