/*
 * A plain holder with public fields for one slot; nothing here checks the status value.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean;

/**
 * One time slot of a worker's day: its id (time), the text shown (time_str) and whether it is
 * still free (status 1) or already full.
 */
public class TimeBean {
    public int time;
    public String time_str;
    public int status;
}
