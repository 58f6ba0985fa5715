// Stand-in for com.othershe.calendarview.listener.OnMultiChooseListener (CalendarView library by othershe): a day
// was tapped; flag is true when it is now chosen, false when it was un-chosen.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean flag);
}
