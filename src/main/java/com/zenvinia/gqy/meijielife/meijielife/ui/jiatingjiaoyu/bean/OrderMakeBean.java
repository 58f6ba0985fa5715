/*
 * Extends Bean with data, an OrderMakeResp whose fields repeat Order's except student_name,
 * patriarch_name, notice and course_type.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class OrderMakeBean extends Bean {
    public OrderMakeResp data;

    /**
     * Unlike Order, it does not implement Serializable, so it cannot go into an Intent or Bundle
     * as a Serializable extra.
     */
    public static class OrderMakeResp {
        public int id;
        public String orderCode;
        public String y_order_code; //第三方订单号
        public int uid;
        public int sid;
        public String uheadurl;
        public String uname;
        public int msex; //性别
        public String mphone;
        public String tel;
        public String shopname;
        public String name;
        public int number;
        public String starttime; //下单时间
        public String remark;
        public String money;
        public String createtime;
        /**
         * Uses the same listed meanings as Order.status, which differ from those listed for
         * OrderStatusBean.Status.status.
         */
        public int status; //状态：1未预约，2已预约，3已接单，4已支付，5已完成，6作废
        /**
         * Holds a School, which is Serializable even though the enclosing type is not.
         */
        public School  lifeFamilyEducation;
        public String updatetime;
        public String receivingtime;
        public String paytime;
        public String endtime; //支付完成时间
        public String refundtime; //退款完成时间
        public String refundRemark; //退款原因
        public String prepay_info; //预支付信息
        public String alipay_info;
        public String notity_info; //支付宝回调信息
        public String transaction_no; //ali订单
        public String refund_success;
        public int commentStatus; //评论状态 1：待点评 2：待追评 3：全部点评
        public int pay_type; //支付类型
        public int sdel; //0
        public int udel; //0
        public int count;
        public int duration; //课时数
        public String course_name;
        public String tablename;
        public String mheadurl;
        public String mname;
        public int course_id;
    }
}
