package com.zenvinia.gqy.meijielife.meijielife.model;

public class TabbarBean {

    public static class DataBean {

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
