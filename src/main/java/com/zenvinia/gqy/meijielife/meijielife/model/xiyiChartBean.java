/*
 * Holds a status envelope of error_code, msg and success around a list of item records. Each
 * record is a Serializable DataBean with getters, setters, a short toString and two boolean flags
 * that have no counterpart in the other model classes. Nothing is checked, derived or copied: the
 * list and its elements are shared by reference with whoever set them, and unset fields keep their
 * Java defaults.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only DataBean implements Serializable, not this outer class, so writing the whole envelope
 * through Java serialization throws NotSerializableException, while single items can be written.
 */
public class xiyiChartBean {

    private int error_code;
    private String msg;
    private boolean success;
    /**
     * Null until set. The getter returns this same list, so edits through it reach every holder of
     * the envelope.
     */
    private List<DataBean> data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the live list rather than a copy, or null if nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from
     * the class shape. Adding or removing a field then makes streams written before the change
     * fail to read back.
     */
    public static class DataBean implements Serializable {

        private int classify_count;
        private int classify_id;
        private String classify_money;
        private String classify_name;
        private String classify_unit;
        private int createtime;
        private int id;
        /**
         * Typed String rather than boolean, so callers compare its text and allow for null.
         */
        private String isdamaged;
        private String order_code;
        private String shopname;
        private int sid;
        private int status;
        private String tablename;
        /**
         * Stored as given. Nothing here multiplies counts by the money strings to produce it.
         */
        private String total_money;
        private int uid;
        private int units_id;
        private String units_name;
        private int updatetime;
        private int urgent_count;
        private int urgent_id;
        private String urgent_money;
        private String urgent_name;
        private String urgent_remark;
        private String urgent_unit;
        /**
         * Serialization succeeds only if this list and each of its elements are Serializable at
         * runtime. List<?> does not enforce that, so a non-serializable element raises
         * NotSerializableException when the item is written.
         */
        private List<?> pics;
        /**
         * The accessors are isChildDelete and setChildDelete, so bean tools see the property as
         * childDelete. Both flags start false.
         */
        private boolean isChildDelete;//子条目删除框是否显示
        /**
         * Its getter is isIschildCHeck, so the bean property name stays ischildCHeck, and the
         * accessor names must change together with the field.
         */
        private boolean ischildCHeck;//是否选择
        private String door_price;
        /**
         * Present here but not on WashclothesClothesInfoBean. Defaults to 0.
         */
        private int pay_type;
        private String child_name;
        private String mphoto;

        /**
         * Prints only four fields, so two items that differ in any other field print the same.
         * Example: classify_count 2, classify_name Shirt, urgent_count 0 and urgent_name unset
         * give DataBean{classify_count=2, classify_name='Shirt', urgent_count=0,
         * urgent_name='null'}, because string concatenation turns a null reference into the text
         * null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "classify_count=" + classify_count +
                    ", classify_name='" + classify_name + '\'' +
                    ", urgent_count=" + urgent_count +
                    ", urgent_name='" + urgent_name + '\'' +
                    '}';
        }

        public String getChild_name() {
            return child_name;
        }

        public void setChild_name(String child_name) {
            this.child_name = child_name;
        }

        public String getMphoto() {
            return mphoto;
        }

        public void setMphoto(String mphoto) {
            this.mphoto = mphoto;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public boolean isChildDelete() {
            return isChildDelete;
        }

        /**
         * Assigns without this. because the parameter name differs from the field name, so nothing
         * is shadowed.
         */
        public void setChildDelete(boolean childDelete) {
            isChildDelete = childDelete;
        }

        public String getDoor_price() {
            return door_price;
        }

        public void setDoor_price(String door_price) {
            this.door_price = door_price;
        }

        /**
         * Returns the flag as last set, or false if it was never set.
         */
        public boolean isIschildCHeck() {
            return ischildCHeck;
        }

        public void setIschildCHeck(boolean ischildCHeck) {
            this.ischildCHeck = ischildCHeck;
        }

        public int getClassify_count() {
            return classify_count;
        }

        public void setClassify_count(int classify_count) {
            this.classify_count = classify_count;
        }

        public int getClassify_id() {
            return classify_id;
        }

        public void setClassify_id(int classify_id) {
            this.classify_id = classify_id;
        }

        public String getClassify_money() {
            return classify_money;
        }

        public void setClassify_money(String classify_money) {
            this.classify_money = classify_money;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getClassify_unit() {
            return classify_unit;
        }

        public void setClassify_unit(String classify_unit) {
            this.classify_unit = classify_unit;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsdamaged() {
            return isdamaged;
        }

        public void setIsdamaged(String isdamaged) {
            this.isdamaged = isdamaged;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTablename() {
            return tablename;
        }

        public void setTablename(String tablename) {
            this.tablename = tablename;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public int getUrgent_count() {
            return urgent_count;
        }

        public void setUrgent_count(int urgent_count) {
            this.urgent_count = urgent_count;
        }

        public int getUrgent_id() {
            return urgent_id;
        }

        public void setUrgent_id(int urgent_id) {
            this.urgent_id = urgent_id;
        }

        public String getUrgent_money() {
            return urgent_money;
        }

        public void setUrgent_money(String urgent_money) {
            this.urgent_money = urgent_money;
        }

        public String getUrgent_name() {
            return urgent_name;
        }

        public void setUrgent_name(String urgent_name) {
            this.urgent_name = urgent_name;
        }

        public String getUrgent_remark() {
            return urgent_remark;
        }

        public void setUrgent_remark(String urgent_remark) {
            this.urgent_remark = urgent_remark;
        }

        public String getUrgent_unit() {
            return urgent_unit;
        }

        public void setUrgent_unit(String urgent_unit) {
            this.urgent_unit = urgent_unit;
        }

        /**
         * Returns the stored list itself, so changes through it reach this item and anything else
         * holding that list.
         */
        public List<?> getPics() {
            return pics;
        }

        /**
         * Keeps the caller's reference without copying it, and any element type is accepted even
         * though serialization needs Serializable elements.
         */
        public void setPics(List<?> pics) {
            this.pics = pics;
        }
    }
}
