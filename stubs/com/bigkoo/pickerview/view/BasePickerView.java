// Stand-in base for the Android-PickerView pickers (com.bigkoo.pickerview): a dialog holding the app's own layout
// (setLayoutRes, wired through CustomListener) above a row of wheels (android.widget.NumberPicker); the app's
// buttons call returnData() to hand the wheels' values to the select listener, and dismiss().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public abstract class BasePickerView {

    protected final Context context;
    protected LinearLayout root;
    private final Dialog dialog;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean isDialog,
                             boolean outSideCancelable) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        // Both modes open a Dialog in this stub, with isDialog choosing only centre or bottom
        // gravity; the library adds the bottom panel to the activity's decor view and uses a
        // Dialog only in dialog mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reads the wheels and calls the select listener. */
    public abstract void returnData();

    protected LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        root.addView(row);
        return row;
    }

    /**
     * Each wheel here is the platform NumberPicker, unlike the library, which draws its own
     * WheelView.
     */
    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            TextView tv = new TextView(context);
            tv.setText(label);
            row.addView(tv);
        }
        return wheel;
    }

    protected static void setItems(NumberPicker wheel, List<String> items, int selected, boolean cyclic) {
        if (items.isEmpty()) {
            items.add("");
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }

    protected View rootView() {
        return root;
    }
}
