/*
 * A CountDownTimer that writes the remaining time into the given TextView on each tick and does
 * nothing at the end, so the last text stays on screen. The caller chooses the length and the tick
 * interval, and must call start() because the constructor does not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCount extends CountDownTimer {
    TextView textview;

    public MyCount(long millisInFuture, long countDownInterval, TextView textview) {
        super(millisInFuture, countDownInterval);
        this.textview = textview;
    }

    @Override
    // 计时过程
    public void onTick(long millisUntilFinished) {

        // Breaks the time down the way a clock does. For example, 3725000 ms gives 0 days, 1 hour,
        // 2 minutes and 5 seconds, shown as 1时2分5秒 because a zero day part is left out.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long mint = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60
                * 60 * 1000)
                / (60 * 1000);
        long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60
                * 60 * 1000 - mint * 60 * 1000)
                / 1000;
        computeTime(day, hour, mint, s);
        if (day > 0) {
            textview.setText(day + "天" + hour + "时" + mint + "分" + s + "秒");
        } else {
            textview.setText(hour + "时" + mint + "分" + s + "秒");
        }
    }

    // 计时完毕时触发
    @Override
    public void onFinish() {


    }

    private void computeTime(long day, long mHour, long mMin, long mSecond) {
        if (mSecond - 1 < 0) {
            if (mMin - 1 < 0) {
                if (mHour - 1 < 0) {
                    day = day - 1;
                }
            }
        }

    }
}
