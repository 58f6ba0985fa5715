// Part of the cn.qqtheme.framework picker stand-ins (WheelPicker library): year / month / day wheels kept inside a
// start..end range; changing the year or month refills the wheels after it.
package cn.qqtheme.framework.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.List;

class DateWheels {

    private final WheelPicker picker;
    int[] start;
    int[] end;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private int year;
    private int month;
    private int day;

    DateWheels(WheelPicker picker) {
        this.picker = picker;
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR);
        start = new int[]{y, 1, 1};
        end = new int[]{y + 50, 12, 31};
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    void select(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
    }

    /** Adds the wheels: the year wheel only when withYear, the day wheel only when withDay. */
    void build(LinearLayout row, boolean withYear, boolean withDay) {
        year = Math.max(start[0], Math.min(year, end[0]));
        if (withYear) {
            yearWheel = picker.addWheel(row, WheelPicker.range(start[0], end[0]), year - start[0]);
            picker.addLabel(row, "年");
            yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    year = start[0] + newVal;
                    fillMonths();
                }
            });
        }
        monthWheel = picker.addWheel(row, WheelPicker.range(1, 12), 0);
        picker.addLabel(row, "月");
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                month = firstMonth() + newVal;
                fillDays();
            }
        });
        if (withDay) {
            dayWheel = picker.addWheel(row, WheelPicker.range(1, 31), 0);
            picker.addLabel(row, "日");
            dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    day = firstDay() + newVal;
                }
            });
        }
        fillMonths();
    }

    private int firstMonth() {
        return year == start[0] ? start[1] : 1;
    }

    private int lastMonth() {
        return year == end[0] ? end[1] : 12;
    }

    private int firstDay() {
        return year == start[0] && month == start[1] ? start[2] : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return Math.min(max, year == end[0] && month == end[1] ? end[2] : 31);
    }

    private void fillMonths() {
        month = Math.max(firstMonth(), Math.min(month, lastMonth()));
        List<String> months = WheelPicker.range(firstMonth(), lastMonth());
        picker.setItems(monthWheel, months, month - firstMonth());
        fillDays();
    }

    private void fillDays() {
        day = Math.max(firstDay(), Math.min(day, lastDay()));
        if (dayWheel != null) {
            picker.setItems(dayWheel, WheelPicker.range(firstDay(), lastDay()), day - firstDay());
        }
    }

    String year() {
        return String.valueOf(year);
    }

    String month() {
        return WheelPicker.two(month);
    }

    String day() {
        return WheelPicker.two(day);
    }
}
