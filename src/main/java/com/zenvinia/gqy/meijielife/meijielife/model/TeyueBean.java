package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class TeyueBean {

    private List<TeyueData> data;

    public List<TeyueData> getData() {
        return data;
    }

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
