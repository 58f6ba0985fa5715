/*
 * Holds a nested Parent type that pairs a shop name with a list of xiyiChartBean.DataBean children
 * and two flags, ischeck and delete. Unlike the response models beside it, every field here has a
 * setter, so callers build and change Parent instances directly. The outer class has no members of
 * its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class XiyiChartTypeBean {

    public static class Parent {

        private String shopname;
        private List<xiyiChartBean.DataBean> childClass;
        /**
         * A new Parent starts with both flags false and with childClass null until setChildClass
         * runs.
         */
        private boolean ischeck;
        private boolean delete;

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public List<xiyiChartBean.DataBean> getChildClass() {
            return childClass;
        }

        public void setChildClass(List<xiyiChartBean.DataBean> childClass) {
            this.childClass = childClass;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
