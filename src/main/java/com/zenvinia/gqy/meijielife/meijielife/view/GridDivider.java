/*
 * Reserves the line space around each cell in getItemOffsets and paints it in onDraw, which runs
 * before the cells themselves are drawn.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for a RecyclerView grid: a line of the given width and colour right of and under
 * every cell.
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final Paint mPaint;

    public GridDivider(Context context, int dividerWidth, int dividerColor) {
        mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the strip, including those in the last column and last row, so the grid
        // also ends with a line on its right and at its bottom.
        outRect.set(0, 0, mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Example with width 2 and a cell at 0,0-100,100: the lower strip covers x 0..102 and
            // y 100..102, including the corner, and the right strip covers x 100..102 and y
            // 0..100.
            View child = parent.getChildAt(i);
            // under the cell, including the corner
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mDividerWidth,
                    child.getBottom() + mDividerWidth, mPaint);
            // right of the cell
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerWidth,
                    child.getBottom(), mPaint);
        }
    }
}
