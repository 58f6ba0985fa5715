/*
 * Builds one TextView per label in code, each with orange text, a thin orange rounded frame and
 * fixed inner padding. The labels are added as children of FlowLayout, which places them and wraps
 * them onto new lines. The padding values are computed once in the constructor and reused for
 * every label.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.widget.FlowLayout;

import java.util.ArrayList;

/**
 * Shows a list of short labels (shop tags) as small framed text boxes that flow from left to right
 * and wrap onto the next line when a line is full.
 */
public class LabelsView extends FlowLayout {
    private final int mPaddingH;
    private final int mPaddingV;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 6);
        mPaddingH = dp(6);
        mPaddingV = dp(2);
    }

    /**
     * Replaces the shown labels by the given ones. The texts are copied, so the caller may reuse
     * the list afterwards.
     */
    public void setLabels(ArrayList<String> labels) {
        // Old labels are removed first, so a new call replaces the labels rather than adding to
        // them. A null list just clears the view, and an empty list leaves it empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(Color.parseColor("#FF8A00"));
            // Each label stays on one line, so a long label keeps a single row inside its frame
            // instead of growing taller.
            tv.setSingleLine();
            tv.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(2));
            // The stroke width of 1 is in pixels and is not scaled by density.
            bg.setStroke(1, Color.parseColor("#FF8A00"));
            tv.setBackground(bg);
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
