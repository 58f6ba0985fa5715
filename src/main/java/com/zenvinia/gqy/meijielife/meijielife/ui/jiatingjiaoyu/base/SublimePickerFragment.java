/*
 * A DialogFragment that builds a platform DatePickerDialog opened on today's date and passes the
 * picked date to an optional Callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog; the picked date (month 1-12) goes to the Callback.
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * With no callback set, a picked date is ignored.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH is zero-based, like the dialog's month argument, so it is passed
        // unchanged.
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (callback != null) {
                    // The picker reports months zero-based; for example, March arrives as 2 and
                    // the callback receives 3.
                    callback.onDateSet(year, month + 1, dayOfMonth);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public interface Callback {
        void onDateSet(int year, int month, int day);
    }

}
