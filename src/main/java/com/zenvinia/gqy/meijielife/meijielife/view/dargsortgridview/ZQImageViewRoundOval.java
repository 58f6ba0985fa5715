/*
 * Rebuilds a clip path on every draw from the current size, type and radius, then lets ImageView
 * draw inside it. The setters invalidate only when a value actually changes.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn as a circle ({@link #TYPE_CIRCLE}) or as a rectangle with rounded corners
 * ({@link #TYPE_ROUND}, corner radius from {@link #setRoundRadius(int)}).
 */
public class ZQImageViewRoundOval extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * Default is the circle, and any value other than TYPE_ROUND also draws a circle.
     */
    private int mType = TYPE_CIRCLE;
    /**
     * Corner radius in pixels, used as both the x and y radius.
     */
    private int mRoundRadius = 10;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        if (mType != type) {
            mType = type;
            invalidate();
        }
    }

    public void setRoundRadius(int roundRadius) {
        if (mRoundRadius != roundRadius) {
            mRoundRadius = roundRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        mClipPath.reset();
        if (mType == TYPE_ROUND) {
            // Example: a 120x80 view with radius 10 clips to its full bounds with 10 px corners;
            // in circle mode it would get a circle of radius 40 centred at (60, 40).
            mRect.set(0, 0, w, h);
            mClipPath.addRoundRect(mRect, mRoundRadius, mRoundRadius, Path.Direction.CW);
        } else {
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
