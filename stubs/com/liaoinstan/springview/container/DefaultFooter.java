// Stand-in for com.liaoinstan.springview.container.DefaultFooter (SpringView library): the strip shown below the
// list while it is pulled up; SpringView tells it the pull state.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(13);
        onPull(false);
    }

    /** Pulled short of (false) or past (true) the point where letting go loads more. */
    public void onPull(boolean past) {
        setText(past ? "松开加载更多" : "上拉加载更多");
    }

    public void onStart() {
        setText("正在加载...");
    }
}
