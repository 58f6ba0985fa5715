/*
 * Stores an hour and a minute as strings, set once by the constructor and unchangeable without
 * setters. Nothing checks that they are numeric or in range.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

public class WorkeTimeVo {

    private String hour;
    private String minute;

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public WorkeTimeVo(String hour, String minute) {
        this.hour = hour;
        this.minute = minute;
    }
}
