/*
 * Types an Answer whose payload is a list of DataBean items, each holding one connent string, with
 * no setter.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class DescribeBean extends Answer<List<DescribeBean.DataBean>> {

    public static class DataBean {

        private String connent;

        public String getConnent() {
            return connent;
        }
    }
}
