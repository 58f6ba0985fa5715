/*
 * Only onMeasure differs from GridView; the constructors pass straight through.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView or a list row: it measures itself to the full height of all
 * its cells, so it never scrolls on its own.
 */
public class MyNewGridView extends GridView {

    public MyNewGridView(Context context) {
        super(context);
    }

    public MyNewGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNewGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the mode bits of a
        // MeasureSpec. With AT_MOST the grid lays out all rows instead of being limited to the
        // parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
