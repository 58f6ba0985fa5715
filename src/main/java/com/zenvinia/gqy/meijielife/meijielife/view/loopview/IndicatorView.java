/*
 * Builds a horizontal row of RadioButtons drawn only as small ovals, with a StateListDrawable
 * choosing each oval's colour from its checked state. The owner calls initIndicator with the page
 * count and then checks the current page's dot; because this is a RadioGroup, checking one dot
 * clears the others.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.loopview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Row of page dots under a {@link LoopViewPager}: one RadioButton per page, the checked one (the
 * current page) drawn white, the others grey. Checking one unchecks the others.
 */
public class IndicatorView extends RadioGroup {

    public IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the dots by {@code count} new ones. */
    public void initIndicator(int count) {
        // Old dots are cleared, so calling this again after the page count changes does not add to
        // them.
        removeAllViews();
        int size = dp(6);
        int margin = dp(3);
        for (int i = 0; i < count; i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setButtonDrawable(null);
            dot.setBackground(dotDrawable(size));
            // Not clickable, so only code, and never a tap, changes which dot is checked.
            dot.setClickable(false);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

    private StateListDrawable dotDrawable(int size) {
        StateListDrawable states = new StateListDrawable();
        // Order matters: a StateListDrawable uses the first matching entry, and the empty state
        // set matches every state, so the checked entry must come first.
        states.addState(new int[]{android.R.attr.state_checked}, oval(Color.WHITE, size));
        states.addState(new int[]{}, oval(Color.parseColor("#80FFFFFF"), size));
        return states;
    }

    private GradientDrawable oval(int color, int size) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        d.setSize(size, size);
        return d;
    }

    private int dp(float value) {
        // The cast truncates: at density 1.5, dp(6) is 9 px and dp(3) is 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
