// Stand-in for com.haibin.calendarview.CalendarView (CalendarView library): one month as a grid of days, with
// arrows to the previous and next month. Today is selected at the start (reported once with isClick false); a
// tap selects a day and reports it with isClick true. Days in the scheme map are marked.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it has no date range. The library calls it when a
         * picked day lies outside its minimum and maximum.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout grid;
    private final TextView title;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(shownYear, shownMonth, now.get(java.util.Calendar.DAY_OF_MONTH));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        // The arrows and title are drawn by this stub. The library's view has no header of its own
        // and moves between months by swiping.
        TextView prev = cell("‹");
        TextView next = cell("›");
        title = cell("");
        bar.addView(prev);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(next);
        root.addView(bar);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(1);
            }
        });
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid);
        addView(root);
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (CalendarView.this.listener != null) {
                        CalendarView.this.listener.onCalendarSelect(copy(selected), false);
                    }
                }
            });
        }
    }

    /** This month (1-12). */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        render();
    }

    public void clearSchemeDate() {
        schemes.clear();
        render();
    }

    private void move(int months) {
        shownMonth += months;
        if (shownMonth < 1) {
            shownMonth = 12;
            shownYear--;
        } else if (shownMonth > 12) {
            shownMonth = 1;
            shownYear++;
        }
        render();
    }

    private void render() {
        title.setText(String.format(Locale.getDefault(), "%d年%d月", shownYear, shownMonth));
        grid.removeAllViews();
        LinearLayout row = newRow();
        for (String w : WEEK) {
            TextView tv = cell(w);
            tv.setTextColor(Color.GRAY);
            row.addView(tv, weight());
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int blanks = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        row = newRow();
        // Days of the neighbouring months are left blank here. The library's month view fills the
        // first and last weeks with them by default.
        for (int i = 0; i < blanks; i++) {
            row.addView(cell(""), weight());
        }
        for (int d = 1; d <= days; d++) {
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            final Calendar day = day(shownYear, shownMonth, d);
            TextView tv = cell(String.valueOf(d));
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected) {
                tv.setBackgroundColor(0xFFFF6633);
                tv.setTextColor(Color.WHITE);
            } else if (schemes.containsKey(day.toString())) {
                tv.setBackgroundColor(0xFFFFD9CC);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = day;
                    render();
                    if (listener != null) {
                        listener.onCalendarSelect(copy(day), true);
                    }
                }
            });
            row.addView(tv, weight());
        }
        while (row.getChildCount() < 7) {
            row.addView(cell(""), weight());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private static Calendar day(int year, int month, int d) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(d);
        return day;
    }

    private static Calendar copy(Calendar c) {
        return day(c.getYear(), c.getMonth(), c.getDay());
    }
}
