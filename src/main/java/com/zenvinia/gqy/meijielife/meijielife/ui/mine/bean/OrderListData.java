/*
 * Public-field row with no accessors; num is an int count and is 0 when not filled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

/**
 * One row of the all-orders list: an order kind ("wash", "water", "clean", "education",
 * "polyhui", "other", "express"), its title and how many orders the user has of it.
 */
public class OrderListData {
    public String type;
    public String name;
    public int num;
}
