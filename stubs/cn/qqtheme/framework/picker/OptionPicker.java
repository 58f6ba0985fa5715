// Stand-in for cn.qqtheme.framework.picker.OptionPicker (WheelPicker library): a bottom dialog with one wheel over
// the given texts; submit hands the chosen index and text to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

public class OptionPicker extends WheelPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> items;
    private int selected;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity);
        this.items = Arrays.asList(items);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        wheel = addWheel(row, items, selected);
    }

    @Override
    protected void onSubmit() {
        selected = wheel.getValue();
        if (listener != null && selected < items.size()) {
            listener.onOptionPicked(selected, items.get(selected));
        }
    }
}
