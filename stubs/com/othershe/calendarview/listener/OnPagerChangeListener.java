// Stand-in for com.othershe.calendarview.listener.OnPagerChangeListener (CalendarView library by othershe): the
// view now shows another month; date is {year, month (1-12), 1}.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
