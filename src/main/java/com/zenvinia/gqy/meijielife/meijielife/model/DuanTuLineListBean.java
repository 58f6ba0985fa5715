/*
 * Types an Answer whose payload is a list of DataBean rows, each an int id and a scenic_area
 * string, with no setters.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DuanTuLineListBean extends Answer<List<DuanTuLineListBean.DataBean>> {

    public static class DataBean {

        private int id;
        private String scenic_area;

        public int getId() {
            return id;
        }

        public String getScenic_area() {
            return scenic_area;
        }
    }
}
