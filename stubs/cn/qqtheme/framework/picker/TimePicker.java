// Stand-in for cn.qqtheme.framework.picker.TimePicker (WheelPicker library): a bottom dialog with 24-hour hour
// and minute wheels from a start time on; submit hands the two-digit hour and minute to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Calendar;

public class TimePicker extends WheelPicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final TimeWheels time = new TimeWheels(this);
    private OnTimePickListener listener;

    /** mode: the callers pass 3; the wheels always count 24 hours. */
    public TimePicker(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        time.select(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    public void setRangeStart(int startHour, int startMinute) {
        time.startHour = startHour;
        time.startMinute = startMinute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        time.build(row);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(time.hour(), time.minute());
        }
    }
}
