/*
 * Base wheel background that fills width x height with the style's background colour;
 * CommonDrawable and HoloDrawable draw this first and paint their marks over it. Size and style
 * are fixed at construction, so a new drawable is needed whenever the wheel resizes.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Plain background of a {@link WheelView} (skin None): the style's background colour.
 */
public class WheelDrawable extends Drawable {
    protected final int mWidth;
    protected final int mHeight;
    protected final WheelView.WheelViewStyle mStyle;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
        mStyle = style;
        mBgPaint.setColor(style.backgroundColor);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, mWidth, mHeight, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, since the background colour may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
