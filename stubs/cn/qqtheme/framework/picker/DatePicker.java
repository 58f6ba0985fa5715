// Stand-in for cn.qqtheme.framework.picker.DatePicker (WheelPicker library): a bottom dialog with year, month
// (and day) wheels inside a range; submit hands the chosen values (month and day two-digit) to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class DatePicker extends WheelPicker {

    /** mode 0: year, month and day. */
    public static final int YEAR_MONTH_DAY = 0;
    /** mode 1: year and month. */
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final int mode;
    private final DateWheels date = new DateWheels(this);
    private OnDatePickListener listener;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int year, int month, int day) {
        date.start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        date.end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        date.select(year, month, day);
    }

    public void setSelectedItem(int year, int month) {
        date.select(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        date.build(row, true, mode != YEAR_MONTH);
    }

    @Override
    protected void onSubmit() {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(date.year(), date.month(), date.day());
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(date.year(), date.month());
        }
    }
}
