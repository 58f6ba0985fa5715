/*
 * Public fields with no accessors; error_code is an int and data is null when nothing fills it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import java.util.List;

/**
 * Reply of othersAction/getOrderList.htm: the user's order kinds.
 */
public class OrderList {
    public int error_code;
    public String msg;
    public boolean success;
    public List<OrderListData> data;
}
