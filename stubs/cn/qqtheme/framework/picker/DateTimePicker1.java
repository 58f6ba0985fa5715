// Stand-in for cn.qqtheme.framework.picker.DateTimePicker1 (the app's variant of the WheelPicker library's
// DateTimePicker, without a year): month, day, hour and minute wheels within this year; submit hands the
// two-digit values to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DateTimePicker1 extends WheelPicker {

    public interface OnMonthDayTimePickListener {
        void onDateTimePicked(String month, String day, String hour, String minute);
    }

    private final DateWheels date = new DateWheels(this);
    private final TimeWheels time = new TimeWheels(this);
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private OnMonthDayTimePickListener listener;

    /** mode: the callers pass 3; the hour wheel always counts 24 hours. */
    public DateTimePicker1(Activity activity, int mode) {
        super(activity);
        date.start = new int[]{year, 1, 1};
        date.end = new int[]{year, 12, 31};
    }

    public void setDateRangeStart(int month, int day) {
        date.start = new int[]{year, month, day};
    }

    public void setDateRangeEnd(int month, int day) {
        date.end = new int[]{year, month, day};
    }

    public void setSelectedItem(int month, int day, int hour, int minute) {
        date.select(year, month, day);
        time.select(hour, minute);
    }

    public void setOnDateTimePickListener(OnMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        date.build(row, false, true);
        time.build(row);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDateTimePicked(date.month(), date.day(), time.hour(), time.minute());
        }
    }
}
