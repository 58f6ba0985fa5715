/*
 * Types an Answer reply as a list of TeyueData entries, each a name string paired with an int id
 * and read through getters only.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class TeyueBean extends Answer<List<TeyueBean.TeyueData>> {

    public static class TeyueData {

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
