/*
 * Lays children out in flowing lines. onMeasure walks the visible children once, packs them into
 * lines no wider than the content width and sums the line heights; onLayout repeats the same
 * packing with the measured sizes to place each child. Both passes use one rule: a child starts a
 * new line when it would pass the right edge, unless it is the first child on its line. mSpace is
 * given in dp by the subclass and converted to pixels once.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps onto a new line when a line is full; mSpace is
 * the gap between children and between lines.
 */
public class FlowLayout extends ViewGroup {
    protected final int mSpace;

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, float spaceDp) {
        super(context, attrs, defStyleAttr);
        mSpace = dp(spaceDp);
    }

    /**
     * Truncates the pixel value: 8 dp is 12 px at density 1.5 and 16 px at density 2.0.
     */
    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so all children go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // lineWidth > 0 keeps an oversized child on a line of its own instead of wrapping it
            // again. E.g. maxWidth 300, mSpace 10, widths 100, 100, 100: the line grows to 100,
            // then 210, then 320 > 300, so the third child opens line two.
            if (lineWidth > 0 && lineWidth + mSpace + cw > maxWidth) {
                // Adds the finished line's height plus one gap between lines.
                totalHeight += lineHeight + mSpace;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? mSpace : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // Adds the last line, which the loop never closes; with no visible children the height is
        // 0.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);
        // EXACTLY keeps the given width; AT_MOST shrinks to the widest line plus padding but not
        // past the limit; UNSPECIFIED uses the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already includes the gap after the previous child, so this test matches the
            // measure pass: a child wraps unless it is the first on its line.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mSpace;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
