package com.zenvinia.gqy.meijielife.meijielife.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角底色的文字片段，如红底白字的奖励金额
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private static final int PADDING = 8;
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + PADDING * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int originalColor = paint.getColor();
        float width = paint.measureText(text, start, end) + PADDING * 2;
        float radius = (bottom - top) / 2f;
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, top + 1, x + width, bottom - 1), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + PADDING, y, paint);
        paint.setColor(originalColor);
    }
}
