// Stand-in for com.othershe.calendarview.weiget.CalendarView (CalendarView library by othershe): one month as a
// grid of days between a first and last month ("yyyy.M"), moved with lastMonth()/nextMonth(). Days outside the
// choosable range ("yyyy.M.d" texts, "" = open) are greyed; a tap on another day chooses or un-chooses it (any
// number of days) and tells OnMultiChooseListener.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the shown month in year and month and rebuilds the whole grid in render() on init(), on
 * each month step and on each tap, so a tapped day takes its new colour from the rebuilt grid
 * rather than from a change to the tapped cell. Days are compared as year*10000 + month*100 + day
 * keys, so month 3, day 5 adds 305. The chosen set holds these keys, so days chosen stay chosen
 * across paging. The constructor draws nothing, so the grid appears only once init() is called
 * after the setters.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private int[] firstMonth = {1900, 1};
    private int[] lastMonth = {2100, 12};
    private int[] choosableStart;
    private int[] choosableEnd;
    private int year;
    private int month;
    private final Set<Integer> chosen = new HashSet<>();
    private OnMultiChooseListener multiChooseListener;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
    }

    public CalendarView setStartEndDate(String start, String end) {
        firstMonth = parse(start);
        lastMonth = parse(end);
        return this;
    }

    public CalendarView setDisableStartEndDate(String start, String end) {
        choosableStart = start == null || start.isEmpty() ? null : parse(start);
        choosableEnd = end == null || end.isEmpty() ? null : parse(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        int[] d = parse(date);
        year = d[0];
        month = d[1];
        return this;
    }

    public void init() {
        render();
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        multiChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void lastMonth() {
        if (key(year, month, 1) > key(firstMonth[0], firstMonth[1], 1)) {
            month--;
            if (month < 1) {
                month = 12;
                year--;
            }
            changed();
        }
    }

    public void nextMonth() {
        if (key(year, month, 1) < key(lastMonth[0], lastMonth[1], 1)) {
            month++;
            if (month > 12) {
                month = 1;
                year++;
            }
            changed();
        }
    }

    private void changed() {
        render();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{year, month, 1});
        }
    }

    private static int[] parse(String text) {
        String[] parts = text.trim().split("[.\\-/]");
        int[] d = {0, 1, 1};
        for (int i = 0; i < parts.length && i < 3; i++) {
            d[i] = Integer.parseInt(parts[i]);
        }
        return d;
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    private boolean choosable(int k) {
        return (choosableStart == null || k >= key(choosableStart[0], choosableStart[1], choosableStart[2]))
                && (choosableEnd == null || k <= key(choosableEnd[0], choosableEnd[1], choosableEnd[2]));
    }

    private void render() {
        removeAllViews();
        LinearLayout row = newRow();
        for (String w : WEEK) {
            TextView tv = cell(w);
            tv.setTextColor(Color.GRAY);
            row.addView(tv, weight());
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int blanks = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        row = newRow();
        for (int i = 0; i < blanks; i++) {
            row.addView(cell(""), weight());
        }
        for (int d = 1; d <= days; d++) {
            if (row.getChildCount() == 7) {
                row = newRow();
            }
            final int day = d;
            final int k = key(year, month, d);
            TextView tv = cell(String.valueOf(d));
            if (!choosable(k)) {
                tv.setTextColor(0xFFCCCCCC);
            } else {
                if (chosen.contains(k)) {
                    tv.setBackgroundColor(0xFFFF6633);
                    tv.setTextColor(Color.WHITE);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean now = !chosen.contains(k);
                        if (now) {
                            chosen.add(k);
                        } else {
                            chosen.remove(k);
                        }
                        render();
                        if (multiChooseListener != null) {
                            multiChooseListener.onMultiChoose(v, new DateBean(year, month, day), now);
                        }
                    }
                });
            }
            row.addView(tv, weight());
        }
        while (row.getChildCount() < 7) {
            row.addView(cell(""), weight());
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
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
}
