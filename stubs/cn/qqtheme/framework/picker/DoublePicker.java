// Stand-in for cn.qqtheme.framework.picker.DoublePicker (WheelPicker library): a bottom dialog with two wheels side
// by side (the second one between an optional prefix and suffix label); submit hands both indexes to the
// listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class DoublePicker extends WheelPicker {

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    private final List<String> firstData;
    private final List<String> secondData;
    private String secondPrefix = "";
    private String secondSuffix = "";
    private int firstIndex;
    private int secondIndex;
    private NumberPicker first;
    private NumberPicker second;
    private OnPickListener listener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = new ArrayList<>(firstData);
        this.secondData = new ArrayList<>(secondData);
    }

    public void setSecondLabel(String prefix, String suffix) {
        secondPrefix = prefix;
        secondSuffix = suffix;
    }

    /** The wheels' divider lines have no setting on this host; accepted and not applied. */
    public void setDividerVisible(boolean visible) {
    }

    /** The wheels share the row equally on this host; accepted and not applied. */
    public void setDividerRatio(float ratio) {
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void buildWheels(LinearLayout row) {
        first = addWheel(row, firstData, firstIndex);
        addLabel(row, secondPrefix);
        second = addWheel(row, secondData, secondIndex);
        addLabel(row, secondSuffix);
    }

    @Override
    protected void onSubmit() {
        firstIndex = first.getValue();
        secondIndex = second.getValue();
        if (listener != null) {
            listener.onPicked(firstIndex, secondIndex);
        }
    }
}
