/*
 * Response wrapper whose payload is a list of entries, each with a long id, a name and a list of
 * tabbar entries.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.ArrayList;
import java.util.List;

public class ShareNavigateBean extends Answer<List<ShareNavigateBean.DataBean>> {

    public static class DataBean {

        private long id;
        private String name;
        /**
         * Declared as ArrayList rather than List, so any value stored here must be that concrete
         * type.
         */
        private ArrayList<TabbarBean.DataBean> tabbars;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<TabbarBean.DataBean> getTabbars() {
            return tabbars;
        }
    }
}
