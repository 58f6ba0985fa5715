package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ShareNavigateBean extends Answer<List<ShareNavigateBean.DataBean>> {

    public static class DataBean {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
