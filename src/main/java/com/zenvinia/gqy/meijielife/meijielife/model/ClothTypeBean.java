/*
 * Answer with a list of DataBean entries that, unlike the other beans, are Serializable and
 * mutable. An entry can be put into an Intent or Bundle and edited after it arrives.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;
import java.util.List;

public class ClothTypeBean extends Answer<List<ClothTypeBean.DataBean>> {

    /**
     * Serializable without a serialVersionUID, so the JVM derives one from the class shape. Adding
     * or removing a member changes it and breaks reading copies serialized before.
     */
    public static class DataBean implements Serializable {

        private int classify_id;
        private String classify_name;
        private String price;
        private int units_id;
        private String units_name;
        private String name;
        private String remark;
        /**
         * id is a String and, unlike the other fields, has only a getter; classify_id and units_id
         * are ints.
         */
        private String id;

        public int getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getUnits_id() {
            return units_id;
        }

        public void setUnits_id(int units_id) {
            this.units_id = units_id;
        }

        public String getUnits_name() {
            return units_name;
        }

        public void setUnits_name(String units_name) {
            this.units_name = units_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getId() {
            return id;
        }
    }
}
