/*
 * Extends Bean and adds data, a single Order rather than a list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class OrderBean extends Bean {
    public Order data;
}
