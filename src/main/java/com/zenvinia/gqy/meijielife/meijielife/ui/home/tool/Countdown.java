/*
 * Turns the remaining time of an Android CountDownTimer into day, hour, minute and second figures
 * and writes them into four text views on each tick. The caller supplies those views plus a
 * container and a separate label. When the timer finishes, the container is hidden and the label
 * shown. Counting begins only when the caller invokes start() on the instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.tool;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Countdown extends CountDownTimer {
    TextView tvDay = null;
    TextView tvHour = null;
    TextView tvMinute = null;
    TextView tvSecond = null;
    LinearLayout lltime;
    TextView tvovertime;

    public Countdown(long millisInFuture, long countDownInterval, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond, LinearLayout lltime, TextView tvovertime) {
        super(millisInFuture, countDownInterval);
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.lltime = lltime;
        this.tvovertime = tvovertime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit is the remainder left after taking out the larger units, using integer
        // division; 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
        long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;

        computeTime(day, hour, min, s);
        String text = day + "天" + hour + "时" + min + "分" + s + "秒";
        // Units above the largest nonzero one show "00", and the others show the plain number
        // without padding, so 5 hours reads "5", not "05".
        if (day > 0) {
            tvDay.setText("" + day);
            tvHour.setText("" + hour);
            tvMinute.setText("" + min);
            tvSecond.setText("" + s);
        } else if (hour > 0) {
            tvDay.setText("00");
            tvHour.setText("" + hour);
            tvMinute.setText("" + min);
            tvSecond.setText("" + s);
        } else if (min > 0) {
            tvDay.setText("00");
            tvHour.setText("00");
            tvMinute.setText("" + min);
            tvSecond.setText("" + s);
        } else if (s > 0) {
            tvDay.setText("00");
            tvHour.setText("00");
            tvMinute.setText("00");
            tvSecond.setText("" + s);
        } else {
            // Reached when less than one second remains; only the day view changes, and the other
            // three keep their last text.
            tvDay.setText("结束");
        }
    }

    @Override
    public void onFinish() {
        lltime.setVisibility(View.GONE);
        tvovertime.setVisibility(View.VISIBLE);
    }

    private void computeTime(long day, long mHour, long mMin, long mSecond) {

        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 60;
            if (mMin < 0) {
                mMin = 60;
                mHour--;
                if (mHour < 0) {
                    mHour = 24;
                    day--;
                }
            }
        }
    }
}
