/*
 * Serializable order record that holds its School in lifeFamilyEducation. OrderBean and OrdersBean
 * wrap one of these or a list of them, and OrderMakeBean.OrderMakeResp repeats most of the same
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.io.Serializable;

public class Order implements Serializable{
    public int id;
    public String orderCode;
    public String y_order_code;
    public int uid;
    public int sid;
    public String uheadurl;
    public String uname;
    public int msex;
    public String mphone;
    public String tel;
    public String shopname;
    public String name;
    public int number;
    public String starttime;
    public String remark;
    public String money;
    public String createtime;
    public int status; //状态：1未预约，2已预约，3已接单，4已支付，5已完成，6作废
    /**
     * Serializing an Order also serializes this School and its lists, so every element in them,
     * including Course, Video and Work entries, must be Serializable or writeObject fails.
     */
    public School lifeFamilyEducation;
    public String updatetime;
    public String receivingtime;
    public String paytime;
    public String endtime;
    public String refundtime;
    public String refundRemark;
    public String prepay_info;
    public String alipay_info;
    public String notity_info;
    public String transaction_no;
    public String refund_success;
    public int commentStatus; //评论状态 1：待点评 2：待追评 3：全部点评
    public int pay_type;
    public int sdel;
    public int udel;
    public int count;

    public int duration;
    public String student_name;
    public String patriarch_name;
    public String course_name;
    public String notice;
    public String tablename;
    public String mheadurl;
    public String mname;
    /**
     * course_type is an int here but a String in NewNoticeData.
     */
    public int course_type;
    public int course_id;

}
