/*
 * Sets each item's offsets from one fixed pixel value and reads the span count from a
 * GridLayoutManager to tell which items form the first row; any other layout manager counts as one
 * span.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing of the given number of pixels around RecyclerView items: left, right and below
 * every item, and above the items of the first row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // Example with 3 spans: positions 0 to 2 get the top space and position 3 onward gets 0;
        // NO_POSITION (-1) also gets 0.
        outRect.top = (position >= 0 && position < spanCount) ? space : 0;
    }
}
