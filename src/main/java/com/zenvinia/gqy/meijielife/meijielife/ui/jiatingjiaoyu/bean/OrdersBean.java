/*
 * Extends Bean and adds data, a list of Order records.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import java.util.List;

public class OrdersBean extends Bean {
    public List<Order> data;
}
