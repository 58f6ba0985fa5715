// Stand-in for com.github.florent37.expansionpanel.ExpansionLayout (ExpansionPanel library): a panel that shows or
// hides its content. A tap on the view just before it in its parent (the row's header) opens or closes it;
// listeners hear every change.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        // attrs is passed on but not read, so the panel always starts collapsed. The library can
        // start it expanded from a layout attribute.
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The animated flag is ignored, so the panel shows or hides at once by visibility. The library
     * animates its height.
     */
    public void expand(boolean animated) {
        setExpanded(true);
    }

    public void collapse(boolean animated) {
        setExpanded(false);
    }

    private void setExpanded(boolean value) {
        if (expanded == value && getVisibility() == (value ? VISIBLE : GONE)) {
            return;
        }
        expanded = value;
        setVisibility(value ? VISIBLE : GONE);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, value);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            int i = parent.indexOfChild(this);
            if (i > 0) {
                parent.getChildAt(i - 1).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expanded) {
                            collapse(true);
                        } else {
                            expand(true);
                        }
                    }
                });
            }
        }
    }
}
