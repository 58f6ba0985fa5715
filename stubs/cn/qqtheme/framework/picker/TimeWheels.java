// Part of the cn.qqtheme.framework picker stand-ins (WheelPicker library): 24-hour hour and minute wheels, the
// hours starting at startHour and, in that hour, the minutes at startMinute.
package cn.qqtheme.framework.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

class TimeWheels {

    private final WheelPicker picker;
    int startHour;
    int startMinute;
    private NumberPicker minuteWheel;
    private int hour;
    private int minute;

    TimeWheels(WheelPicker picker) {
        this.picker = picker;
    }

    void select(int h, int m) {
        hour = h;
        minute = m;
    }

    void build(LinearLayout row) {
        hour = Math.max(startHour, Math.min(hour, 23));
        NumberPicker hourWheel = picker.addWheel(row, WheelPicker.range(startHour, 23), hour - startHour);
        picker.addLabel(row, "时");
        minuteWheel = picker.addWheel(row, WheelPicker.range(0, 59), 0);
        picker.addLabel(row, "分");
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                hour = startHour + newVal;
                fillMinutes();
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                minute = firstMinute() + newVal;
            }
        });
        fillMinutes();
    }

    private int firstMinute() {
        return hour == startHour ? startMinute : 0;
    }

    private void fillMinutes() {
        minute = Math.max(firstMinute(), minute);
        picker.setItems(minuteWheel, WheelPicker.range(firstMinute(), 59), minute - firstMinute());
    }

    String hour() {
        return WheelPicker.two(hour);
    }

    String minute() {
        return WheelPicker.two(minute);
    }
}
