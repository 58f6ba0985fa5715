/*
 * Mutable holder for a response envelope made of a success flag, an error code, a message and a
 * DataBean payload. DataBean carries one record, with amounts and names kept as Strings, ids,
 * counts and times kept as ints, and a list of PicsBean picture entries. Every member is a plain
 * getter and setter pair with no validation or conversion, so values come back exactly as they
 * were set. Unset references stay null and unset ints stay 0. None of the three types implements
 * Serializable or Parcelable, so they cannot be put into a Bundle directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

public class ChildXiyiDeteailBean {

    /**
     * Null until setData is called, so callers must check it before reading any nested field.
     */
    private DataBean data;
    /**
     * Defaults to 0 when never set; nothing in this class gives meaning to particular codes or
     * ties them to success.
     */
    private int error_code;
    private String msg;
    /**
     * Stored separately from error_code, and nothing here keeps the two consistent.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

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
     * A static nested class, so it can be created and filled without an outer ChildXiyiDeteailBean
     * instance.
     */
    public static class DataBean {

        private String child_name;
        private int classify_count;
        private int classify_id;
        /**
         * Money values such as classify_money, door_price, total_money and urgent_money are
         * Strings, so any arithmetic needs the caller to parse them; this class does no parsing,
         * rounding or formatting.
         */
        private String classify_money;
        private String classify_name;
        private String classify_unit;
        /**
         * Times are 32-bit ints, so no value above 2147483647 can be held here; the class does not
         * fix a unit or epoch.
         */
        private int createtime;
        private String door_price;
        /**
         * id, sid, uid, classify_id, units_id and urgent_id are independent ints, each defaulting
         * to 0, and no relation among them is enforced.
         */
        private int id;
        /**
         * Held as a String, not a boolean, and any text may be stored.
         */
        private String isdamaged;
        private String mphoto;
        private String order_code;
        private String shopname;
        private int sid;
        /**
         * A plain int with no range check, so any value, including negatives, can be set.
         */
        private int status;
        private String tablename;
        private String total_money;
        private int uid;
        private int units_id;
        private String units_name;
        private int updatetime;
        /**
         * The urgent_* fields parallel the classify_* fields for count, id, money, name and unit,
         * and add a remark, but nothing here links the two groups or totals them into total_money.
         */
        private int urgent_count;
        private int urgent_id;
        private String urgent_money;
        private String urgent_name;
        private String urgent_remark;
        private String urgent_unit;
        /**
         * Stays null until setPics is called; an empty list and a null list are different states
         * that callers must tell apart.
         */
        private List<PicsBean> pics;

        public String getChild_name() {
            return child_name;
        }

        public void setChild_name(String child_name) {
            this.child_name = child_name;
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

        public String getDoor_price() {
            return door_price;
        }

        public void setDoor_price(String door_price) {
            this.door_price = door_price;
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

        public String getMphoto() {
            return mphoto;
        }

        public void setMphoto(String mphoto) {
            this.mphoto = mphoto;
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
         * Returns the stored list itself, so a caller that adds to or removes from it changes this
         * bean's contents.
         */
        public List<PicsBean> getPics() {
            return pics;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list show through
         * getPics.
         */
        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * One picture entry; its info_id is only an int and is not checked against any DataBean id
         * here.
         */
        public static class PicsBean {

            private int createtime;
            private String fileName;
            private int id;
            private int info_id;
            private String pictype;
            /**
             * saveurl and url are two separate Strings, and neither is derived from or checked
             * against the other.
             */
            private String saveurl;
            private String url;

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInfo_id() {
                return info_id;
            }

            public void setInfo_id(int info_id) {
                this.info_id = info_id;
            }

            public String getPictype() {
                return pictype;
            }

            public void setPictype(String pictype) {
                this.pictype = pictype;
            }

            public String getSaveurl() {
                return saveurl;
            }

            public void setSaveurl(String saveurl) {
                this.saveurl = saveurl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
