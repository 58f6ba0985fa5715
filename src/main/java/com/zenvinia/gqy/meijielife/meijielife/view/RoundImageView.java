/*
 * Clips the ImageView's normal drawing to a circle path that is rebuilt on every draw from the
 * current size, so the circle follows size changes; a 200x100 view gives centre (100, 50) and
 * radius 50.
 */
package com.zenvinia.gqy.meijielife.meijielife.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its picture cut to a circle (avatars, shop logos): the circle is the
 * largest one centred in the view.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Reused across draws so onDraw allocates no Path; it is reset before each use.
     */
    private final Path mClipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With zero width or height the early return skips the image as well, so nothing is drawn.
        if (w == 0 || h == 0) {
            return;
        }
        mClipPath.reset();
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Restoring to the saved count removes the clip again, so it applies only to super.onDraw.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
