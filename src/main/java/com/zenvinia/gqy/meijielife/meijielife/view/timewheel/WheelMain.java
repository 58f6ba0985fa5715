/*
 * Adds the wheels in a fixed order to a horizontal container, each an equal-width WheelView with a
 * NumericAdapter and a label, and keeps references so getTime can read their indices back. A
 * wheel's index and its value differ by an offset: the year index counts from START_YEAR, and
 * month and day indices are one less than their values. Hour, minute and second indices equal
 * their values. A listener shared by the year and month wheels replaces the day wheel's adapter
 * whenever either one turns. Subclasses change which wheels exist through hasTime and their type
 * through createWheel.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker made of wheels (year, month, day, hour, minute and, when asked, second)
 * that it puts into the LinearLayout {@code R.id.timePicker} of the given view (or, if the view
 * has none, into a new row at the top of the view). The day wheel
 * always offers the days of the chosen month. {@link #getTime} returns the chosen values joined
 * by the given separators.
 */
public class WheelMain {
    private static final int START_YEAR = 1900;

    private final View view;
    /**
     * Upper end of the year wheel; set it before initDateTimePicker, which builds the adapter.
     */
    private int END_YEAR = 2100;
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private WheelView wv_seconds;

    public WheelMain(View view) {
        this.view = view;
    }

    public void setEND_YEAR(int endYear) {
        END_YEAR = endYear;
    }

    /** Whether the hour and minute wheels are shown. */
    protected boolean hasTime() {
        return true;
    }

    protected WheelView createWheel(Context context) {
        return new WheelView(context);
    }

    /**
     * @param month  zero-based, as from Calendar.MONTH
     * @param second below 0: no second wheel
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute, int second) {
        Context context = view.getContext();
        // Precondition: when the view has no timePicker child, it must be a ViewGroup, because the
        // new row is added to it.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.timePicker);
        if (container == null) {
            container = new LinearLayout(context);
            container.setId(R.id.timePicker);
            container.setOrientation(LinearLayout.HORIZONTAL);
            ((ViewGroup) view).addView(container, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Emptying the container lets the picker be initialised again without duplicate wheels.
        container.removeAllViews();

        // The range grows to include a given year past END_YEAR. The year wheel is not cyclic, so
        // a year before START_YEAR is ignored and the fresh wheel stays at index 0.
        wv_year = addWheel(container, createWheel(context), new NumericAdapter(START_YEAR, Math.max(END_YEAR, year)), "年", false);
        wv_year.setCurrentItem(year - START_YEAR);
        wv_month = addWheel(container, createWheel(context), new NumericAdapter(1, 12), "月", true);
        wv_month.setCurrentItem(month);
        wv_day = addWheel(container, createWheel(context), new NumericAdapter(1, daysOf(year, month)), "日", true);
        wv_day.setCurrentItem(day - 1);

        OnWheelChangedListener dayUpdater = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads both wheels at the moment of the change; this also runs mid-drag, because
                // WheelView notifies on every item step.
                int max = daysOf(START_YEAR + wv_year.getCurrentItem(), wv_month.getCurrentItem());
                int current = wv_day.getCurrentItem();
                // setAdapter already lowers a day index past the new end: the 31st (index 30),
                // moved into February 2019 (28 days), ends on index 27, the 28th.
                wv_day.setAdapter(new NumericAdapter(1, max));
                if (current > max - 1) {
                    wv_day.setCurrentItem(max - 1);
                }
            }
        };
        // The listener is added only after the initial values are set, so those values trigger no
        // day update.
        wv_year.addChangingListener(dayUpdater);
        wv_month.addChangingListener(dayUpdater);

        // Reset, so that these fields only ever describe wheels of the latest build.
        wv_hours = null;
        wv_mins = null;
        wv_seconds = null;
        if (hasTime()) {
            wv_hours = addWheel(container, createWheel(context), new NumericAdapter(0, 23), "时", true);
            wv_hours.setCurrentItem(hour);
            wv_mins = addWheel(container, createWheel(context), new NumericAdapter(0, 59), "分", true);
            wv_mins.setCurrentItem(minute);
            if (second >= 0) {
                wv_seconds = addWheel(container, createWheel(context), new NumericAdapter(0, 59), "秒", true);
                wv_seconds.setCurrentItem(second);
            }
        }
    }

    private WheelView addWheel(LinearLayout container, WheelView wheel, WheelAdapter adapter,
                               String label, boolean cyclic) {
        wheel.setAdapter(adapter);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
        container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields, so only the year, the month and day 1 set the
        // date. The month is zero-based, so daysOf(2020, 1) is 29.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The chosen date and time, e.g. getTime("年", "月", "日", ":", "", "") gives
     * "2018年03月07日09:05". Each separator follows its value; a value whose wheel is not shown is
     * left out together with its separator.
     */
    public String getTime(String yearSep, String monthSep, String daySep, String hourSep,
                          String minuteSep, String secondSep) {
        StringBuilder sb = new StringBuilder();
        // The year is printed with as many digits as it has; every other value is padded to two
        // digits.
        sb.append(START_YEAR + wv_year.getCurrentItem()).append(yearSep)
                .append(two(wv_month.getCurrentItem() + 1)).append(monthSep)
                .append(two(wv_day.getCurrentItem() + 1)).append(daySep);
        // Hour and minute wheels are always created together, so checking hours also covers
        // minutes.
        if (wv_hours != null) {
            sb.append(two(wv_hours.getCurrentItem())).append(hourSep)
                    .append(two(wv_mins.getCurrentItem())).append(minuteSep);
        }
        if (wv_seconds != null) {
            sb.append(two(wv_seconds.getCurrentItem())).append(secondSep);
        }
        return sb.toString();
    }

    private static String two(int value) {
        // Locale.US keeps the digits ASCII whatever the device language.
        return String.format(Locale.US, "%02d", value);
    }

    /** Numbers from min to max, two digits wide. */
    protected static class NumericAdapter implements WheelAdapter {
        private final int min;
        private final int max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive: (1, 12) gives 12 items, and position 0 shows "01".
            return max - min + 1;
        }

        @Override
        public String getItem(int position) {
            if (position < 0 || position >= getItemsCount()) {
                // WheelView skips a null item when drawing.
                return null;
            }
            return two(min + position);
        }

        @Override
        public int getMaximumLength() {
            // WheelView uses this to size its width: 2100 gives 4, while 12 and 59 give 2.
            return Math.max(String.valueOf(max).length(), 2);
        }
    }
}
