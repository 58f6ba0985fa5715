package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XiaoquReBean {

    private List<XiaoquData> data;

    public List<XiaoquData> getData() {
        return data;
    }

    public static class XiaoquData {

        private String add;

        public String getAdd() {
            return add;
        }
    }
}
