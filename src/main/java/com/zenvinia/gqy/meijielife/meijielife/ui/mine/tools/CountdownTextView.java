/*
 * Runs one countdown at a time that writes the remaining time into a TextView each second and
 * hides the view at zero. The timer is static, so each setTimer call cancels any countdown already
 * running, even one on a different view. time is unboxed, so it must be non-null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class CountdownTextView {
    private static long timeStamp = 12345678;
    private static CountDownTimer timer;

    public static void setTimer(final TextView tv, Long time) {

        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time, 1000) {

            public void onTick(long millfinish) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                // example, 90061000 ms gives 1, 1, 1 and 1, and the day part is shown only when it
                // is above zero.
                long day = millfinish / (24 * 60 * 60 * 1000);
                long hour = (millfinish - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                long mint = (millfinish - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                long s = (millfinish - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - mint * 60 * 1000) / 1000;
                if (day > 0) {
                    tv.setText(day + "天" + hour + "时" + mint + "分" + s + "秒");
                } else {
                    tv.setText(hour + "时" + mint + "分" + s + "秒");
                }
            }

            public void onFinish() {

                tv.setVisibility(View.GONE);
            }

        }.start();

    }
}
