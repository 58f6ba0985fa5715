// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): year / month / day / hour / minute /
// second wheels (those switched on by the type flags) starting at the given date; returnData() hands the chosen
// date, kept inside the range, to OnTimeSelectListener. The lunar flag is only stored and read back for the
// callers: the wheels count the same numbers in either mode.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] firsts = new int[6];
    private boolean lunar;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end,
                          int layoutRes, CustomListener customListener, boolean[] type) {
        super(context, layoutRes, customListener, false, true);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar selected = date != null ? date : Calendar.getInstance();
        LinearLayout row = newRow();
        for (int i = 0; i < 6; i++) {
            if (type == null || (i < type.length && type[i])) {
                wheels[i] = addWheel(row, LABELS[i]);
            }
        }
        int firstYear = start != null ? start.get(Calendar.YEAR) : selected.get(Calendar.YEAR) - 100;
        int lastYear = end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 100;
        // Every wheel but the year keeps its full span in this stub: days are always 1 to 31, and
        // months are 1 to 12 even in the range's first and last year. The library's wheels shrink
        // to the month's days and to the range instead. Here returnData clamps a choice that falls
        // outside.
        int[][] bounds = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            firsts[i] = bounds[i][0];
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = bounds[i][0]; v <= bounds[i][1]; v++) {
                    items.add(String.format(Locale.ROOT, i == 0 ? "%d" : "%02d", v));
                }
                int value = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                setItems(wheels[i], items, value - bounds[i][0], false);
            }
        }
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        Calendar now = Calendar.getInstance();
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] != null ? firsts[i] + wheels[i].getValue()
                    : (i < 3 ? now.get(FIELDS[i]) + (i == 1 ? 1 : 0) : 0);
        }
        c.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(values[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), rootView());
        }
    }
}
