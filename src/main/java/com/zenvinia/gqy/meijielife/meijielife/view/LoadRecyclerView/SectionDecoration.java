/*
 * Paints one sticky title band, 28dp tall with 16sp text, over a RecyclerView. getItemOffsets
 * opens a gap above adapter position 1, and onDrawOver draws a filled rectangle and the title on
 * top of the children. The band's bottom edge, pos, is derived from the first attached child. The
 * band therefore trails just below a child tagged "0" and stays pinned at the top once that child
 * scrolls away.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.LoadRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int mGroupHeight;//组标题高度
    private int mLeftMargin;
    private TextPaint textPaint;
    private String text;
    private static final String TAG = "SectionDecoration";

    public SectionDecoration(Context context){
        paint = new Paint();
        paint.setColor(0xfff5f5f5);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xff666666);
        textPaint.setTextAlign(Paint.Align.LEFT);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mGroupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, metrics);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics);
        textPaint.setTextSize(textSize);
        mLeftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
        // Default title. setText only replaces the field, so a new title shows at the list's next
        // redraw.
        text = "美邻留言";
    }

    public void setText(String title){
        this.text = title;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int flag = parent.getChildAdapterPosition(view);
        // Only position 1 gets the gap; views being removed report NO_POSITION and get none.
        if (flag == 1){
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        int paddingLeft = parent.getPaddingLeft();
        int paddingRight = parent.getWidth() - parent.getPaddingRight();
        for (int i=0;i<childCount;i++){
            View view = parent.getChildAt(0);
            Log.i(TAG, "view.getTop():"+view.getTop());
            float pos = 0;
            if("0".equals(view.getTag())) {
                // Example with an 84px band: a child tagged "0" with height 300 and top -100 gives
                // pos 284, placing the band just below it. At top -400 the maximum clamps pos to
                // 84, pinning the band to the top.
                pos = Math.max(mGroupHeight, view.getHeight() + view.getTop() + mGroupHeight);
            }else {
                pos = Math.max(mGroupHeight, view.getTop());
            }
            c.drawRect(paddingLeft, pos - mGroupHeight, paddingRight, pos, paint);//画矩形

            TextPaint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centers the text box vertically. With top -40 and bottom 10, the text spans pos-67
            // to pos-17, leaving 17px above and below inside the 84px band.
            float baseLine = pos - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;//固定写法(居中写法)
            c.drawText(text, paddingLeft + mLeftMargin, baseLine, textPaint);
        }
    }

}
