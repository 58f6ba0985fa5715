/*
 * Draws the plain wheel background, then a translucent white band over the middle item row. Last
 * comes a vertical gradient over the whole height: translucent black at both edges and clear from
 * 35% to 65%.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Common skin of a {@link WheelView}: the background colour shading off towards the top and
 * bottom edges, and a light band behind the selected (middle) item.
 */
public class CommonDrawable extends WheelDrawable {
    private final int mWheelSize;
    private final int mItemHeight;
    private final Paint mShadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int wheelSize, int itemHeight) {
        super(width, height, style);
        mWheelSize = wheelSize;
        mItemHeight = itemHeight;
        mShadePaint.setShader(new LinearGradient(0, 0, 0, height,
                new int[]{0x55000000, 0x00000000, 0x00000000, 0x55000000},
                new float[]{0f, 0.35f, 0.65f, 1f}, Shader.TileMode.CLAMP));
        mBandPaint.setColor(Color.argb(40, 255, 255, 255));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // There are wheelSize / 2 rows above the middle: e.g. wheelSize 5 and item height 90 put
        // the band from 180 to 270 of a 450 px wheel.
        int top = mItemHeight * (mWheelSize / 2);
        canvas.drawRect(0, top, mWidth, top + mItemHeight, mBandPaint);
        // Drawn last, over both the background and the band.
        canvas.drawRect(0, 0, mWidth, mHeight, mShadePaint);
    }
}
