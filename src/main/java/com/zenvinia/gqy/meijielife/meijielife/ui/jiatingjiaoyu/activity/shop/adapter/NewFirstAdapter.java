/*
 * Declares an empty class with no members.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

public class NewFirstAdapter {}
