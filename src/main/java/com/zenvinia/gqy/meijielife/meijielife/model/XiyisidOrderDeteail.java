/*
 * Holds one order-detail reply as plain mutable objects. An outer envelope carries error_code, msg
 * and success beside a single DataBean payload. DataBean owns a coupon object, a nested
 * instruction order and a list of per-item entries, and each of these is a static nested class
 * with its own getters and setters. No method computes, checks or converts anything: every getter
 * returns the stored field and every setter overwrites it, so a read sees the last value written
 * or the Java default. No call order is required, and nothing is synchronized, so sharing one
 * instance across threads gives no visibility guarantee.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/**
 * Neither equals nor hashCode is overridden, so two instances that hold identical values still
 * compare unequal and hash by identity, and toString prints the default class-and-hash form.
 */
public class XiyisidOrderDeteail {

    /**
     * Null until setData stores a payload, so callers should null-check getData() before reading
     * any nested field.
     */
    private DataBean data;
    /**
     * Defaults to 0. Nothing here ties it to success or msg, so any combination of the three can
     * be stored side by side.
     */
    private int error_code;
    /**
     * Null until set, and never trimmed or checked for content.
     */
    private String msg;
    /**
     * Defaults to false, so an instance that was never filled in reads as unsuccessful.
     */
    private boolean success;

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object are seen by every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload reference with no check, so passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The accessor keeps the underscore, so bean introspection reports the property as error_code.
     */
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

    /**
     * Uses the is prefix that JavaBeans introspection expects for a primitive boolean, so the
     * property is named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat order record. The fields named money, total_money and visit_price are Strings, so any
     * arithmetic needs the caller to parse them and cope with null or non-numeric text. Ids,
     * counts, status, type and the time-named fields are plain ints with no range checks.
     */
    public static class DataBean {

        private String address;
        private String alipay_info;
        private String collection_id;
        private String collection_name;
        /**
         * An int tops out at 2147483647, and the same limit holds for paytime, refundtime and
         * updatetime; a larger incoming value cannot be stored in these fields.
         */
        private int createtime;
        private String discounts_id;
        /**
         * Holds one coupon object rather than a list, and stays null until set. The getter and
         * setter names are written out separately, so renaming the field alone leaves
         * getDsiscount_coupon and setDsiscount_coupon as they are.
         */
        private DsiscountCouponBean dsiscount_coupon;
        private int id;
        /**
         * Kept as one String even though the name is plural; nothing in this class splits or
         * parses it.
         */
        private String info_ids;
        private int instruction;
        /**
         * Has its own orderCode, money, pay_type, paytime, transaction_no and y_order_code fields,
         * separate from the ones on DataBean. The two sets can hold different values, and nothing
         * here keeps them in agreement.
         */
        private InstructionOrderBean instructionOrder;
        private String mheadurl;
        /**
         * Stored as text as received. Nothing derives it from total_money or visit_price, or
         * derives those from it.
         */
        private String money;
        private String mphoto;
        private String name;
        private String notity_info;
        /**
         * Spelled in camelCase while y_order_code uses underscores. Each is a separate field with
         * its own accessors, and nothing links their values.
         */
        private String orderCode;
        private int pay_type;
        private int paytime;
        private String prepay_info;
        /**
         * Typed String rather than boolean, so a check has to compare its text and allow for null.
         */
        private String refund_success;
        private String refundcontent;
        private int refundtime;
        private int refundtype;
        private String shopname;
        private int sid;
        private String spolt;
        /**
         * Plain int with no enum or bounds. The setter keeps whatever value it receives.
         */
        private int status;
        private String tablename;
        private String tel;
        private String total_money;
        private String transaction_no;
        private int type;
        private int uid;
        private int updatetime;
        private String upolt;
        private String visit_price;
        private String y_order_code;
        /**
         * Null until set and possibly empty, so loops over it need a null check first.
         */
        private List<WashclothesClothesInfoBean> washclothesClothesInfo;

        public String getRefund_success() {
            return refund_success;
        }

        public void setRefund_success(String refund_success) {
            this.refund_success = refund_success;
        }

        public String getMheadurl() {
            return mheadurl;
        }

        public void setMheadurl(String mheadurl) {
            this.mheadurl = mheadurl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAlipay_info() {
            return alipay_info;
        }

        public void setAlipay_info(String alipay_info) {
            this.alipay_info = alipay_info;
        }

        public String getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(String collection_id) {
            this.collection_id = collection_id;
        }

        public String getCollection_name() {
            return collection_name;
        }

        public void setCollection_name(String collection_name) {
            this.collection_name = collection_name;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getDiscounts_id() {
            return discounts_id;
        }

        public void setDiscounts_id(String discounts_id) {
            this.discounts_id = discounts_id;
        }

        /**
         * Returns the stored coupon or null; no empty placeholder object is ever created.
         */
        public DsiscountCouponBean getDsiscount_coupon() {
            return dsiscount_coupon;
        }

        public void setDsiscount_coupon(DsiscountCouponBean dsiscount_coupon) {
            this.dsiscount_coupon = dsiscount_coupon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInfo_ids() {
            return info_ids;
        }

        public void setInfo_ids(String info_ids) {
            this.info_ids = info_ids;
        }

        public int getInstruction() {
            return instruction;
        }

        public void setInstruction(int instruction) {
            this.instruction = instruction;
        }

        /**
         * Returns the nested order or null, with no default instance supplied.
         */
        public InstructionOrderBean getInstructionOrder() {
            return instructionOrder;
        }

        public void setInstructionOrder(InstructionOrderBean instructionOrder) {
            this.instructionOrder = instructionOrder;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMphoto() {
            return mphoto;
        }

        public void setMphoto(String mphoto) {
            this.mphoto = mphoto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotity_info() {
            return notity_info;
        }

        public void setNotity_info(String notity_info) {
            this.notity_info = notity_info;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getPaytime() {
            return paytime;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public String getPrepay_info() {
            return prepay_info;
        }

        public void setPrepay_info(String prepay_info) {
            this.prepay_info = prepay_info;
        }

        public String getRefundcontent() {
            return refundcontent;
        }

        public void setRefundcontent(String refundcontent) {
            this.refundcontent = refundcontent;
        }

        public int getRefundtime() {
            return refundtime;
        }

        public void setRefundtime(int refundtime) {
            this.refundtime = refundtime;
        }

        public int getRefundtype() {
            return refundtype;
        }

        public void setRefundtype(int refundtype) {
            this.refundtype = refundtype;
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

        public String getSpolt() {
            return spolt;
        }

        public void setSpolt(String spolt) {
            this.spolt = spolt;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getTransaction_no() {
            return transaction_no;
        }

        public void setTransaction_no(String transaction_no) {
            this.transaction_no = transaction_no;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpolt() {
            return upolt;
        }

        public void setUpolt(String upolt) {
            this.upolt = upolt;
        }

        public String getVisit_price() {
            return visit_price;
        }

        public void setVisit_price(String visit_price) {
            this.visit_price = visit_price;
        }

        public String getY_order_code() {
            return y_order_code;
        }

        public void setY_order_code(String y_order_code) {
            this.y_order_code = y_order_code;
        }

        /**
         * Hands back the live list rather than a copy, so adding or removing through the returned
         * list changes this bean's contents.
         */
        public List<WashclothesClothesInfoBean> getWashclothesClothesInfo() {
            return washclothesClothesInfo;
        }

        /**
         * Stores the caller's list itself, so later edits the caller makes to that list show up
         * here too. Null is accepted.
         */
        public void setWashclothesClothesInfo(List<WashclothesClothesInfoBean> washclothesClothesInfo) {
            this.washclothesClothesInfo = washclothesClothesInfo;
        }

        /**
         * Coupon record that stores ints for the ids, status and the starttime, endtime,
         * createtime and updatetime values, and Strings for discount_value and face_value. Nothing
         * here compares starttime with endtime or parses the value strings.
         */
        public static class DsiscountCouponBean {

            /**
             * Separate from id below; nothing in this class relates the two numbers.
             */
            private int coupon_id;
            private int createtime;
            /**
             * Text, like face_value, so a numeric use needs parsing by the caller.
             */
            private String discount_value;
            private int endtime;
            private String face_value;
            private int id;
            private String shopname;
            private int sid;
            private int starttime;
            private int status;
            /**
             * Separate from tablename on the next line. Each has its own getter and setter, so
             * writing one leaves the other unchanged.
             */
            private String table_name;
            private String tablename;
            private int uid;
            private int updatetime;

            public int getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(int coupon_id) {
                this.coupon_id = coupon_id;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }

            public String getDiscount_value() {
                return discount_value;
            }

            public void setDiscount_value(String discount_value) {
                this.discount_value = discount_value;
            }

            public int getEndtime() {
                return endtime;
            }

            public void setEndtime(int endtime) {
                this.endtime = endtime;
            }

            public String getFace_value() {
                return face_value;
            }

            public void setFace_value(String face_value) {
                this.face_value = face_value;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getStarttime() {
                return starttime;
            }

            public void setStarttime(int starttime) {
                this.starttime = starttime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTable_name() {
                return table_name;
            }

            public void setTable_name(String table_name) {
                this.table_name = table_name;
            }

            public String getTablename() {
                return tablename;
            }

            public void setTablename(String tablename) {
                this.tablename = tablename;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }
        }

        /**
         * Nested order record. Alongside fields that mirror DataBean it adds remark, isspread and
         * wash_order_code, and its pics list has no element type.
         */
        public static class InstructionOrderBean {

            private String alipay_info;
            private int createtime;
            private int id;
            /**
             * Held as an int, so any integer is accepted. Its getter is getIsspread, not an
             * is-prefixed boolean accessor.
             */
            private int isspread;
            private String money;
            private String notity_info;
            private String orderCode;
            private int pay_type;
            private int paytime;
            private String prepay_info;
            private int refundtime;
            private String remark;
            private int status;
            private String transaction_no;
            private int uid;
            private int updatetime;
            /**
             * Separate from orderCode and y_order_code; nothing here links the three codes.
             */
            private String wash_order_code;
            private String y_order_code;
            /**
             * Wildcard list: elements come back typed as Object and need a cast, and code that
             * sees only List<?> can add nothing but null.
             */
            private List<?> pics;

            public String getAlipay_info() {
                return alipay_info;
            }

            public void setAlipay_info(String alipay_info) {
                this.alipay_info = alipay_info;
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

            public int getIsspread() {
                return isspread;
            }

            public void setIsspread(int isspread) {
                this.isspread = isspread;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getNotity_info() {
                return notity_info;
            }

            public void setNotity_info(String notity_info) {
                this.notity_info = notity_info;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public int getPaytime() {
                return paytime;
            }

            public void setPaytime(int paytime) {
                this.paytime = paytime;
            }

            public String getPrepay_info() {
                return prepay_info;
            }

            public void setPrepay_info(String prepay_info) {
                this.prepay_info = prepay_info;
            }

            public int getRefundtime() {
                return refundtime;
            }

            public void setRefundtime(int refundtime) {
                this.refundtime = refundtime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTransaction_no() {
                return transaction_no;
            }

            public void setTransaction_no(String transaction_no) {
                this.transaction_no = transaction_no;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(int updatetime) {
                this.updatetime = updatetime;
            }

            public String getWash_order_code() {
                return wash_order_code;
            }

            public void setWash_order_code(String wash_order_code) {
                this.wash_order_code = wash_order_code;
            }

            public String getY_order_code() {
                return y_order_code;
            }

            public void setY_order_code(String y_order_code) {
                this.y_order_code = y_order_code;
            }

            /**
             * Returns the stored list itself, so changes through it reach this bean.
             */
            public List<?> getPics() {
                return pics;
            }

            /**
             * Accepts a list of any element type and keeps the reference without copying it.
             */
            public void setPics(List<?> pics) {
                this.pics = pics;
            }
        }

        /**
         * Entry type for the list held by DataBean. xiyiChartBean.DataBean has every one of these
         * fields plus pay_type and two boolean flags, but the two types are unrelated, so moving
         * data between them means copying field by field.
         */
        public static class WashclothesClothesInfoBean {

            private String child_name;
            /**
             * An int count, while classify_money is a String; any combination of the two is
             * computed outside this class.
             */
            private int classify_count;
            private int classify_id;
            private String classify_money;
            private String classify_name;
            private String classify_unit;
            private int createtime;
            private String door_price;
            private int id;
            /**
             * Typed String rather than boolean, so checks compare text and must allow for null.
             */
            private String isdamaged;
            private String mphoto;
            private String order_code;
            private String shopname;
            private int sid;
            private int status;
            private String tablename;
            /**
             * Stored as given, not derived from the classify or urgent counts and money fields.
             */
            private String total_money;
            private int uid;
            private int units_id;
            private String units_name;
            private int updatetime;
            /**
             * An int like classify_count, while urgent_money is a String and stored independently.
             */
            private int urgent_count;
            private int urgent_id;
            private String urgent_money;
            private String urgent_name;
            private String urgent_remark;
            private String urgent_unit;
            /**
             * Wildcard list whose elements read back as Object; the stored reference is shared
             * with whoever set it.
             */
            private List<?> pics;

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
             * Returns the live list, not a copy.
             */
            public List<?> getPics() {
                return pics;
            }

            /**
             * Keeps the passed reference, null included, with no check on element type.
             */
            public void setPics(List<?> pics) {
                this.pics = pics;
            }
        }
    }
}
