/*
 * On every draw it rebuilds a rounded rectangle the size of the view into a reused Path, clips the
 * canvas to it and lets the ImageView draw inside. It then restores the canvas so the clip does
 * not outlive the call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its picture with rounded corners (the gift pictures), corner radius 6dp.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * The path and rect are reused across draws, so onDraw allocates nothing.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 6dp to pixels: at density 3.0 the radius is 18px.
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0 and nothing is drawn at all.
        if (w == 0 || h == 0) {
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // restoreToCount undoes the clip, so later drawing on the same canvas is not cut to the
        // rounded shape.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
