package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Holo skin of a {@link WheelView}: the background colour with two lines framing the selected
 * (middle) item.
 */
public class HoloDrawable extends WheelDrawable {
    private final int mWheelSize;
    private final int mItemHeight;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemHeight) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemHeight = itemHeight;
        mLinePaint.setColor(style.holoBorderColor);
        mLinePaint.setStrokeWidth(3);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // E.g. wheelSize 3 and item height 135 give lines at y 135 and 270.
        int top = mItemHeight * (mWheelSize / 2);
        int bottom = top + mItemHeight;
        canvas.drawLine(0, top, mWidth, top, mLinePaint);
        canvas.drawLine(0, bottom, mWidth, bottom, mLinePaint);
    }
}
