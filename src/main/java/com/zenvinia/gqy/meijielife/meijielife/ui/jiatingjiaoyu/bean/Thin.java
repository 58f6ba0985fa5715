/*
 * Bean response whose data payload is a single plain string.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

public class Thin extends Bean {

    public String data;
}
