/*
 * Models a reply holding an error code, a message, a success flag and a list of order records.
 * Each record nests an optional discount coupon object and a list of per-garment line items. All
 * three types only store values through paired getters and setters, with no checks, parsing or
 * defaults beyond Java's own. Most field names copy the keys in the sample blocks exactly,
 * underscores and spellings included, and the nested static classes mirror the nested object and
 * array in that sample.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import java.util.List;

/**
 * Top-level holder: error_code, msg and success describe the reply as a whole, while the records
 * themselves sit in data.
 */
public class XiyiOrderBean {


    /**
     * error_code : 0
     * msg : 正常
     * success : true
     */

    private int error_code;
    private String msg;
    /**
     * A primitive boolean defaults to false, so a reply that never sets this flag reads the same
     * as an explicit failure.
     */
    private boolean success;
    /**
     * Stays null until setData runs, so callers must check for null before iterating; an empty
     * list and a missing list are two different states.
     */
    private List<DataBean> data;

    /**
     * Returns 0 both for the sample's normal reply and when no code was ever set, because an int
     * field starts at 0.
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Hands back the stored list itself rather than a copy, so adding or removing entries through
     * the result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record carrying shop, user, payment, refund and time fields, plus an optional
     * coupon and the garment lines that belong to that order.
     */
    public static class DataBean {
        /**
         * alipay_info :
         * collection_id :
         * collection_name :
         * createtime : 1531984348
         * discounts_id :
         * dsiscount_coupon : {"coupon_id":6,"createtime":1529981212,"discount_value":"6","endtime":1593033600,"face_value":"66","id":7,"shopname":"大众干洗店","sid":1,"starttime":1528387200,"status":1,"table_name":"kushangoodszindextable_","tablename":"dz_","uid":43,"updatetime":0}
         * id : 34
         * info_ids : 9
         * instruction : 0
         * money : 4.3
         * mphoto : /uploads/20180408/1042bbd162357b63a8f656e0eace3b0a.jpg
         * name : （冬装：棉服）
         * notity_info :
         * orderCode : 170760057693313533
         * pay_type : 13
         * paytime : 1531892134
         * refundtime : 1531893268
         * shopname : 大众干洗
         * sid : 1
         * status : 7
         * tablename : dz_
         * total_money : 370
         * transaction_no :
         * type : 3
         * uid : 89
         * updatetime : 1531984425
         * visit_price : 66
         * washclothesClothesInfo : [{"child_name":"脏","classify_count":37,"classify_id":146,"classify_money":"10","classify_name":"毛衣","classify_unit":"件","createtime":1530522831,"door_price":"0","id":2491,"isdamaged":"没有破损","order_code":"170760057693313533","shopname":"大众干洗","sid":1,"status":1,"tablename":"dz_","total_money":"0","uid":89,"units_id":9,"units_name":"波司登","updatetime":1530522831,"urgent_count":0,"urgent_id":1,"urgent_money":"1.5","urgent_name":"加急","urgent_remark":"","urgent_unit":"件","pics":[]}]
         * y_order_code : Y1807192155360857
         */

        private String address;
        /**
         * The sample shows this and the next two fields empty; an empty string and an unset value
         * (null) are distinct, so callers testing for "no value" must check both.
         */
        private String alipay_info;
        private String collection_id;
        private String collection_name;
        /**
         * Stored as int, which holds values up to 2147483647; the sample's 1531984348 fits, and
         * paytime, refundtime and updatetime use the same type and range.
         */
        private int createtime;
        private String discounts_id;
        /**
         * Null when a record carries no coupon object. In the sample its id is 7 while its
         * coupon_id is 6, so the two keys hold different values and cannot be swapped.
         */
        private DsiscountCouponBean dsiscount_coupon;
        private int id;
        /**
         * Text rather than int although the sample shows 9, so numeric use needs a parse first.
         */
        private String info_ids;
        private int instruction;
        /**
         * Amounts here, in total_money and in visit_price are kept as text (4.3, 370 and 66 in the
         * sample), so any sum or comparison needs a numeric parse first; comparing the strings
         * directly orders them by characters, not by value.
         */
        private String money;
        /**
         * The sample value is a path beginning with a slash rather than a full address.
         */
        private String mphoto;
        private String name;
        private String notity_info;
        /**
         * Kept as String: the sample's 18-digit value 170760057693313533 is far larger than an int
         * can hold, and text also preserves any leading zeros. Each line item's order_code carries
         * the same value in the sample.
         */
        private String orderCode;
        /**
         * A plain int code, 13 in the sample; it reads 0 when never set.
         */
        private int pay_type;
        private int paytime;
        /**
         * Not listed in the sample, like address, tel, refund_success, mheadurl and uheadurl, so
         * it stays null whenever it is not supplied.
         */
        private String prepay_info;
        private int refundtime;
        private String shopname;
        /**
         * In the sample the same sid, 1, appears in the record, in its coupon and in each line
         * item.
         */
        private int sid;
        /**
         * Reads 0 when never set, which callers cannot tell apart from a real status of 0; the
         * sample holds 7.
         */
        private int status;
        private String tablename;
        private String tel;
        private String total_money;
        private String transaction_no;
        private int type;
        private int uid;
        private int updatetime;
        private String visit_price;
        private String y_order_code;
        /**
         * Null when never set and empty when an empty array arrives, so loops need a null check as
         * well as handling the empty case.
         */
        private List<WashclothesClothesInfoBean> washclothesClothesInfo;
        /**
         * Held as String, not boolean, so its meaning comes from comparing its text.
         */
        private String refund_success;
        private String mheadurl;
        private String uheadurl;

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

        public String getUheadurl() {
            return uheadurl;
        }

        public void setUheadurl(String uheadurl) {
            this.uheadurl = uheadurl;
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
         * May return null when the record has no coupon, so guard before reading any coupon field.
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
         * Returns the raw text unchanged: no parsing, rounding or formatting happens here.
         */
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

        public int getRefundtime() {
            return refundtime;
        }

        public void setRefundtime(int refundtime) {
            this.refundtime = refundtime;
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
         * Returns the stored list itself, so edits made through it alter this record's garment
         * lines.
         */
        public List<WashclothesClothesInfoBean> getWashclothesClothesInfo() {
            return washclothesClothesInfo;
        }

        public void setWashclothesClothesInfo(List<WashclothesClothesInfoBean> washclothesClothesInfo) {
            this.washclothesClothesInfo = washclothesClothesInfo;
        }

        /**
         * Coupon attached to an order record. Its amounts face_value and discount_value arrive as
         * text, "66" and "6" in the sample, while its ids and times are ints.
         */
        public static class DsiscountCouponBean {
            /**
             * coupon_id : 6
             * createtime : 1529981212
             * discount_value : 6
             * endtime : 1593033600
             * face_value : 66
             * id : 7
             * shopname : 大众干洗店
             * sid : 1
             * starttime : 1528387200
             * status : 1
             * table_name : kushangoodszindextable_
             * tablename : dz_
             * uid : 43
             * updatetime : 0
             */

            private int coupon_id;
            private int createtime;
            /**
             * Text, so subtracting it from face_value needs both parsed: 66 minus 6 gives 60 only
             * after conversion.
             */
            private String discount_value;
            /**
             * The sample has starttime 1528387200 below endtime 1593033600, but nothing in this
             * class enforces that order, so callers that rely on it must check it.
             */
            private int endtime;
            private String face_value;
            private int id;
            private String shopname;
            private int sid;
            private int starttime;
            private int status;
            /**
             * table_name and tablename are two separate keys held in two fields; the sample gives
             * them different values, so neither can stand in for the other.
             */
            private String table_name;
            private String tablename;
            private int uid;
            /**
             * The sample shows 0 here, the same value an unset int field holds, so 0 cannot show
             * whether the key was present.
             */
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
         * One garment line of an order. Its order_code links it back to the record's orderCode, as
         * both are 170760057693313533 in the sample, and several such lines can share one record.
         */
        public static class WashclothesClothesInfoBean {
            /**
             * child_name : 脏
             * classify_count : 37
             * classify_id : 146
             * classify_money : 10
             * classify_name : 毛衣
             * classify_unit : 件
             * createtime : 1530522831
             * door_price : 0
             * id : 2491
             * isdamaged : 没有破损
             * order_code : 170760057693313533
             * shopname : 大众干洗
             * sid : 1
             * status : 1
             * tablename : dz_
             * total_money : 0
             * uid : 89
             * units_id : 9
             * units_name : 波司登
             * updatetime : 1530522831
             * urgent_count : 0
             * urgent_id : 1
             * urgent_money : 1.5
             * urgent_name : 加急
             * urgent_remark :
             * urgent_unit : 件
             * pics : []
             */

            private String child_name;
            /**
             * Count as int (37 in the sample) while the unit price classify_money is text ("10"),
             * so a product such as 37 × 10 = 370 can only be formed after parsing the price.
             */
            private int classify_count;
            private int classify_id;
            private String classify_money;
            private String classify_name;
            private String classify_unit;
            private int createtime;
            /**
             * Text like the other prices here; the sample holds "0".
             */
            private String door_price;
            private int id;
            /**
             * A String, not a boolean, so tests on it must compare its text.
             */
            private String isdamaged;
            private String order_code;
            private String shopname;
            private int sid;
            private int status;
            private String tablename;
            /**
             * Held as text ("0" in the sample); nothing here computes it from count and price.
             */
            private String total_money;
            private int uid;
            private int units_id;
            private String units_name;
            private int updatetime;
            /**
             * int count, 0 in the sample, paired with urgent_money held as text ("1.5"), so any
             * urgent charge needs urgent_money parsed before multiplying by this count.
             */
            private int urgent_count;
            private int urgent_id;
            private String urgent_money;
            private String urgent_name;
            /**
             * Empty in the sample; as with the other text fields, empty and null are separate
             * states.
             */
            private String urgent_remark;
            private String urgent_unit;
            /**
             * The element type is left open and the sample shows only an empty array, so nothing
             * fixes what each element is; reading one needs a cast or an instanceof check.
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
             * A List<?> lets callers read elements only as Object and add nothing but null.
             */
            public List<?> getPics() {
                return pics;
            }

            /**
             * Accepts a list of any element type and stores that same reference.
             */
            public void setPics(List<?> pics) {
                this.pics = pics;
            }
        }
    }
}
