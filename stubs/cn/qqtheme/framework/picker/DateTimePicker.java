// Stand-in for cn.qqtheme.framework.picker.DateTimePicker (WheelPicker library): a bottom dialog with year, month,
// day, hour and minute wheels, the date inside a range; submit hands the values (two-digit after the year) to
// the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class DateTimePicker extends WheelPicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final DateWheels date = new DateWheels(this);
    private final TimeWheels time = new TimeWheels(this);
    private OnYearMonthDayTimePickListener listener;

    /** mode: the callers pass 3; the hour wheel always counts 24 hours. */
    public DateTimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
        date.start = new int[]{year, month, day};
    }

    public void setDateRangeEnd(int year, int month, int day) {
        date.end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        date.select(year, month, day);
        time.select(hour, minute);
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        date.build(row, true, true);
        time.build(row);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDateTimePicked(date.year(), date.month(), date.day(), time.hour(), time.minute());
        }
    }
}
