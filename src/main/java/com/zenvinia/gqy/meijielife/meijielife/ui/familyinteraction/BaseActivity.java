/*
 * Extends the app's base activity with two changes: it hides the common head bar and it colours
 * the status bar after the base onCreate has run. Subclasses change the colour by overriding
 * setStatusBarColor, and can bring the head bar back by overriding hideHeadView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Base of the family-interaction screens. Their layouts carry their own title bar, so the app's
 * common head bar stays hidden; the helpers (getUserBean, showToast, showLoad, dismiss) and the
 * setup hooks (getIntentData, setUpView, setUpData, setUpEvent) come from the app's base. On
 * creation the status bar takes the colour that setStatusBarColor() returns.
 */
public abstract class BaseActivity extends com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook runs inside super.onCreate of a subclass, before the subclass's own onCreate
        // body. An override therefore must not rely on fields that body sets.
        int color = setStatusBarColor();
        // The last argument is true for light colours: luminance runs from 0 to 1, so white at 1.0
        // passes true, while a colour at or below 0.5 passes false.
        StatusBarCompat.setStatusBarColor(this, color, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * The status bar's colour (the theme colour unless a screen returns another).
     */
    protected int setStatusBarColor() {
        return ContextCompat.getColor(this, R.color.theme_color);
    }

    @Override
    public boolean hideHeadView() {
        return true;
    }
}
