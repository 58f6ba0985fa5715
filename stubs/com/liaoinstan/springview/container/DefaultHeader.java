// Stand-in for com.liaoinstan.springview.container.DefaultHeader (SpringView library): the strip shown above the
// list while it is pulled down; SpringView tells it the pull state.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(13);
        onPull(false);
    }

    /** Pulled short of (false) or past (true) the point where letting go refreshes. */
    public void onPull(boolean past) {
        setText(past ? "松开刷新" : "下拉刷新");
    }

    public void onStart() {
        setText("正在刷新...");
    }
}
