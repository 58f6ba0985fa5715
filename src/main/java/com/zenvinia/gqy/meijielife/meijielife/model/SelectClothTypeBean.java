/*
 * The outer class has no members of its own and only hosts Parent. Parent is a mutable group
 * holding a classify name and id together with a list of ClothTypeBean.DataBean children.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class SelectClothTypeBean {

    public static class Parent {

        private List<ClothTypeBean.DataBean> childClass;
        private String classify_name;
        private int classify_id;

        public List<ClothTypeBean.DataBean> getChildClass() {
            return childClass;
        }

        /**
         * Stores the given list reference itself, so later changes to that list show through
         * getChildClass.
         */
        public void setChildClass(List<ClothTypeBean.DataBean> childClass) {
            this.childClass = childClass;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public int getClassify_id() {
            return classify_id;
        }

        /**
         * No range check is made; 0 is also the value before any call.
         */
        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }
    }
}
