/*
 * A holder for the slot query result; data stays null unless something sets it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean;

import java.util.List;

/**
 * Server answer of the time-slot query: the flag and the slots of the asked day.
 */
public class TimeData {
    public boolean success;
    public String msg;
    public List<TimeBean> data;
}
