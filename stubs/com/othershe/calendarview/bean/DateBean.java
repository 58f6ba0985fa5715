// Stand-in for com.othershe.calendarview.bean.DateBean (CalendarView library by othershe): one day of the view;
// getSolar() is {year, month (1-12), day}.
package com.othershe.calendarview.bean;

public class DateBean {

    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    public int[] getSolar() {
        return solar;
    }
}
