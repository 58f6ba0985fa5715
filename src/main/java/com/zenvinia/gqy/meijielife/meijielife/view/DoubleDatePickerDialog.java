/*
 * Builds the dialog content in code: two labelled DatePicker widgets stacked in a vertical
 * LinearLayout, set as the dialog view. The dialog is itself the click listener of both buttons.
 * Only the positive button reads the pickers, formats them and hands both to the callback; the
 * negative button lets the dialog close without reporting anything. The two pickers are
 * independent, so the callback gets whatever each one shows.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Dialog with two date pickers, a start date and an end date, both starting at the given day. On
 * confirm the listener gets both dates as "yyyy-MM-dd". With isDayVisible false the day column is
 * hidden.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(StringBuffer startDate, StringBuffer endDate);
    }

    private final DatePicker mDatePickerStart;
    private final DatePicker mDatePickerEnd;
    private final OnDateSetListener mCallBack;

    /**
     * @param monthOfYear zero-based, as from Calendar.MONTH
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        super(context, theme);
        mCallBack = callBack;
        setButton(BUTTON_POSITIVE, "确 定", this);
        setButton(BUTTON_NEGATIVE, "取 消", this);
        setTitle("选择起止日期");

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        mDatePickerStart = new DatePicker(context);
        mDatePickerEnd = new DatePicker(context);
        TextView startLabel = new TextView(context);
        startLabel.setText("开始日期");
        TextView endLabel = new TextView(context);
        endLabel.setText("结束日期");
        content.addView(startLabel);
        content.addView(mDatePickerStart);
        content.addView(endLabel);
        content.addView(mDatePickerEnd);
        setView(content);

        // A null change listener means nothing reacts while the user turns the wheels; the values
        // are read only on confirm.
        mDatePickerStart.init(year, monthOfYear, dayOfMonth, null);
        mDatePickerEnd.init(year, monthOfYear, dayOfMonth, null);
        if (!isDayVisible) {
            hideDay(mDatePickerStart);
            hideDay(mDatePickerEnd);
        }
    }

    private void hideDay(DatePicker picker) {
        // Looks up the day column by the platform's own view id "day". When the platform layout
        // has no such id or view, nothing is hidden and the day column stays visible.
        int dayId = picker.getResources().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View day = picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE) {
            tryNotifyDateSet();
        }
    }

    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            // Clearing focus first makes each picker take in a value still being typed in its text
            // field before it is read.
            mDatePickerStart.clearFocus();
            mDatePickerEnd.clearFocus();
            mCallBack.onDateSet(format(mDatePickerStart), format(mDatePickerEnd));
        }
    }

    private static StringBuffer format(DatePicker picker) {
        // Picker months are zero-based, hence the + 1: month 0 and day 5 give "-01-05". Locale.US
        // keeps the digits ASCII.
        return new StringBuffer(String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(),
                picker.getMonth() + 1, picker.getDayOfMonth()));
    }
}
