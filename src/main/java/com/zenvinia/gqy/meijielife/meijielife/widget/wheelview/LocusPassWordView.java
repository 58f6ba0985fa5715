/*
 * Gesture pad whose state is mSelected, the ordered point numbers drawn so far. onSizeChanged
 * works out the nine centres and the radius. onTouchEvent hit-tests each touch through pointAt and
 * adds points through addPoint, and lifting the finger hands the pattern string to the listener.
 * onDraw paints from that state alone, in the normal colour, or in the error colour after
 * markError until mClearRunnable calls clearPassword.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture password pad: nine points in a 3 x 3 grid, numbered 0 to 8 row by row (0 1 2 / 3 4 5 /
 * 6 7 8). The user draws a line through points with one finger; each point counts once, and a
 * stroke that passes straight over an unused point (e.g. from 0 to 2 over 1) takes that point too.
 * When the finger lifts, the listener gets the pattern as the point numbers in drawing order, e.g.
 * "0124". {@link #markError()} shows the pattern in red and clears it after a second;
 * {@link #clearPassword()} clears it at once.
 */
public class LocusPassWordView extends View {
    /**
     * How long markError keeps the pattern on screen before clearing it.
     */
    private static final long ERROR_DISPLAY_MS = 1000;

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private final float[] mPointX = new float[9];
    private final float[] mPointY = new float[9];
    private float mPointRadius;
    /**
     * Point numbers 0 to 8 in drawing order, each at most once.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    /**
     * True between a down and its up; only then do moves add points and the line to the finger get
     * drawn.
     */
    private boolean mDrawing;
    private boolean mError;
    /**
     * Last touch position, the end of the line drawn from the last point to the finger.
     */
    private float mMoveX;
    private float mMoveY;
    private OnCompleteListener mCompleteListener;

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Posted by markError; removed in clearPassword so a pending clear cannot wipe a later
     * pattern.
     */
    private final Runnable mClearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPassword();
        }
    };

    public LocusPassWordView(Context context) {
        super(context);
        init();
    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocusPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mNormalPaint.setStyle(Paint.Style.STROKE);
        mNormalPaint.setStrokeWidth(3);
        mNormalPaint.setColor(Color.parseColor("#BBBBBB"));
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(4);
        mLinePaint.setStrokeWidth(6);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }

    /** Removes the drawn pattern. */
    public void clearPassword() {
        // Cancels any clear posted by markError, which would otherwise run later over a fresh
        // pattern.
        removeCallbacks(mClearRunnable);
        mSelected.clear();
        mError = false;
        mDrawing = false;
        invalidate();
    }

    /** Shows the drawn pattern as wrong (red), then clears it after a second. */
    public void markError() {
        mError = true;
        invalidate();
        // Drops any earlier pending clear so the one-second delay restarts from this call.
        removeCallbacks(mClearRunnable);
        postDelayed(mClearRunnable, ERROR_DISPLAY_MS);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is the largest square that fits inside the padding, centred in the spare space.
        // E.g. 600 x 800 with no padding: side 600, cell 200, top 100, so point 4 is at (300, 400)
        // with radius 60.
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cell = side / 3f;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2f;
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 the row, which puts each point at the centre of its
            // cell.
            mPointX[i] = left + cell * (i % 3 + 0.5f);
            mPointY[i] = top + cell * (i / 3 + 0.5f);
        }
        mPointRadius = cell * 0.3f;
    }

    /** Point under (x, y), or -1. */
    private int pointAt(float x, float y) {
        // A hit must lie within the drawn circle and the first match wins; until the view has a
        // size, every point sits at the origin with radius 0.
        for (int i = 0; i < 9; i++) {
            float dx = x - mPointX[i];
            float dy = y - mPointY[i];
            if (dx * dx + dy * dy <= mPointRadius * mPointRadius) {
                return i;
            }
        }
        return -1;
    }

    private void addPoint(int point) {
        // Ignores -1 from pointAt and points already drawn, so the pattern never repeats a point.
        if (point < 0 || mSelected.contains(point)) {
            return;
        }
        if (!mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            // a point lying exactly halfway between the last point and this one is passed over
            if ((last % 3 + point % 3) % 2 == 0 && (last / 3 + point / 3) % 2 == 0) {
                int middle = (last / 3 + point / 3) / 2 * 3 + (last % 3 + point % 3) / 2;
                // A passed-over point that is already drawn is not added again.
                if (!mSelected.contains(middle)) {
                    mSelected.add(middle);
                }
            }
        }
        // The middle point goes in before the target so the order follows the stroke.
        mSelected.add(point);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to other views while this one is disabled.
        if (!isEnabled()) {
            return false;
        }
        mMoveX = event.getX();
        mMoveY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts fresh and cancels any pending error clear.
                clearPassword();
                mDrawing = true;
                addPoint(pointAt(mMoveX, mMoveY));
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while the pattern is
                    // drawn.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    addPoint(pointAt(mMoveX, mMoveY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDrawing) {
                    mDrawing = false;
                    // A stroke that touched no point reports nothing.
                    if (!mSelected.isEmpty() && mCompleteListener != null) {
                        mCompleteListener.onComplete(getPassword());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture leaves no partial pattern behind.
                clearPassword();
                break;
            default:
                break;
        }
        invalidate();
        // Consumes the whole gesture so the moves and the up come back here.
        return true;
    }

    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int point : mSelected) {
            // Single digits are joined, e.g. points 0, 1, 2, 4 give "0124".
            sb.append(point);
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One colour per frame for selected rings, lines and dots: the error colour while mError
        // is set.
        int color = mError ? Color.parseColor("#F44336") : Color.parseColor("#FF8A00");
        mSelectedPaint.setColor(color);
        mLinePaint.setColor(color);
        // Draws a line from each point to the next one in the pattern.
        for (int i = 1; i < mSelected.size(); i++) {
            int a = mSelected.get(i - 1);
            int b = mSelected.get(i);
            canvas.drawLine(mPointX[a], mPointY[a], mPointX[b], mPointY[b], mLinePaint);
        }
        if (mDrawing && !mSelected.isEmpty()) {
            int last = mSelected.get(mSelected.size() - 1);
            canvas.drawLine(mPointX[last], mPointY[last], mMoveX, mMoveY, mLinePaint);
        }
        for (int i = 0; i < 9; i++) {
            boolean selected = mSelected.contains(i);
            canvas.drawCircle(mPointX[i], mPointY[i], mPointRadius, selected ? mSelectedPaint : mNormalPaint);
            if (selected) {
                // Selected points get a filled dot a third of the radius, in the line paint's
                // colour.
                canvas.drawCircle(mPointX[i], mPointY[i], mPointRadius / 3f, mLinePaint);
            }
        }
    }
}
