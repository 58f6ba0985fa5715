/*
 * Extends Bean with data, a list of Status entries. Each entry has both status, whose listed codes
 * differ from Order.status's, and a separate order_status.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class OrderStatusBean extends Bean {

    public List<Status> data;

    public static class Status {
        public String id;
        public int status; //1未预约,2已预约,3已支付,4已完成,5退款中,6已退款
        public String order_code;
        public String content;
        public String rcontent;
        public String ucontent;
        public String remark;
        public String createtime;
        public int order_status;
    }
}
